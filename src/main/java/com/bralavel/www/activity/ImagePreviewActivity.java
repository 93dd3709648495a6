/*
 * Shows one image URL on a full screen. start() puts the URL into the launching intent; initView
 * reads it back and gives it as a one-item list to an ImagePreviewAdapter in a vertical
 * RecyclerView. A tap on the root layout closes the screen.
 */
package com.bralavel.www.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.adapter.ImagePreviewAdapter;

import java.util.Collections;

/**
 * Full-screen preview of one image.
 */
public class ImagePreviewActivity extends BaseActivity {

    /**
     * The extra key that start() writes and initView reads; both must use the same key.
     */
    private static final String KEY_IMAGE_URL = "key_image_url";

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(KEY_IMAGE_URL, url);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void initView() {
        RecyclerView rvImage = findViewById(R.id.image_preview_rv_image);
        rvImage.setLayoutManager(new LinearLayoutManager(this));
        ImagePreviewAdapter adapter = new ImagePreviewAdapter(this);
        rvImage.setAdapter(adapter);
        // If the extra is absent, getStringExtra returns null and the adapter receives a list
        // holding one null entry.
        adapter.setData(Collections.singletonList(getIntent().getStringExtra(KEY_IMAGE_URL)));
        findViewById(R.id.image_preview_fl_root).setOnClickListener(view -> finish());
    }
}
