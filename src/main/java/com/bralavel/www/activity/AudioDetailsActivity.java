/*
 * Shows an audio item's title and cover taken from Intent extras and logs the three received
 * values; it makes no network request and handles no clicks.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.framework.utils.GlideConfig;
import com.bralavel.www.R;
import com.bralavel.www.utils.UrlUtils;

public class AudioDetailsActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.audio_details_text_title)
    TextView mTextAudioTitle;
    @BindView(R.id.audio_details_img_cover)
    RoundedImageView mImgCover;

    private int mAudioId;
    private String mAudioTitle;
    private String mAudioCover;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_audio_details;
    }

    @Override
    protected void initView() {
        mTextTitle.setVisibility(View.GONE);
        // Defaults to 0 when the extra is missing; the id is only logged and not otherwise used.
        mAudioId = getIntent().getIntExtra("key_knowled_id", 0);
        mAudioTitle = getIntent().getStringExtra("key_knowled_title");
        mAudioCover = getIntent().getStringExtra("key_audio_cover");

        mTextAudioTitle.setText(mAudioTitle);
        // UrlUtils.getCoverPath turns the stored cover string into a loadable path before
        // GlideConfig loads it into the rounded image.
        GlideConfig.loadUrl(this, UrlUtils.getCoverPath(mAudioCover), mImgCover);

        Logger.e("getAudioContent---> " + mAudioId);
        Logger.e("getAudioContent---> " + mAudioTitle);
        Logger.e("getAudioContent---> " + mAudioCover);

    }


}
