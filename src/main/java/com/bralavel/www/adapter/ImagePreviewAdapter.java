/*
 * Binds each string item to a PhotoView, which Glide fills by loading that string.
 */
package com.bralavel.www.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.bralavel.framework.adapter.BaseAdapter;
import com.bralavel.www.R;

/**
 * desc   : 适配器
 */
public final class ImagePreviewAdapter extends AppAdapter<String> {

    public ImagePreviewAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    /**
     * The inflated root is cast directly to PhotoView, so image_preview_item must have a PhotoView
     * as its root view.
     */
    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final PhotoView mPhotoView;

        private ViewHolder() {
            super(R.layout.image_preview_item);
            mPhotoView = (PhotoView) getItemView();
        }

        @Override
        public void onBindView(int position) {
            // The item string goes to Glide as it is, with no UrlUtils path conversion.
            Glide.with(ImagePreviewAdapter.this.getContext())
                    .load(ImagePreviewAdapter.this.getItem(position))
                    .into(mPhotoView);
        }
    }
}
