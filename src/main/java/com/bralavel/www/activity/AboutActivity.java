/*
 * Shows the about screen. initView sets the title, and one toClick handler, bound to the back row
 * and six option rows, routes each tap by view ID. Most rows open another activity. The website
 * row opens WebViewActivity with a title and URL extra, and the version row only shows a toast.
 * Leaving by the back row or by the system back key plays the same left-to-right slide animation.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;

/**
 * 关于我们
 */

public class AboutActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;

    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    @BindView(R.id.about_rl_version_update)
    RelativeLayout mLayoutVersionUpdate;

    @BindView(R.id.about_rl_service_use)
    RelativeLayout mLayoutServiceUse;

    @BindView(R.id.about_rl_privacy_policy)
    RelativeLayout mLayoutPrivacyPolicy;

    @BindView(R.id.about_rl_website)
    RelativeLayout mLayoutWebsite;

    @BindView(R.id.about_rl_sdk)
    RelativeLayout mLayoutSdk;

    @BindView(R.id.about_rl_open_source)
    RelativeLayout mLayoutOpenSource;

    @Override
    protected void initView() {
        mTextTitle.setText("关于我们");
    }

    @OnClick({R.id.include_ll_left_back, R.id.about_rl_open_source, R.id.about_rl_sdk, R.id.about_rl_website,
            R.id.about_rl_privacy_policy, R.id.about_rl_service_use, R.id.about_rl_version_update})
    void toClick(View view) {
        // Declared before the switch because all cases share one scope; only the website case
        // assigns it.
        Intent intent;
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                // overridePendingTransition is called right after finish() so the closing uses the
                // slide pair instead of the default transition.
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
                break;

            case R.id.about_rl_version_update:
                // No update check is made; this row always reports the app as current.
                toast("当前已是最新版本");
                break;

            case R.id.about_rl_service_use:
                startActivity(new Intent(this, ServiceUseActivity.class));
                break;

            case R.id.about_rl_privacy_policy:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;

            case R.id.about_rl_website:
                intent = new Intent(this, WebViewActivity.class);
                // Title and URL travel as extras under the string keys 'key_title_name' and
                // 'key_web_view_url', so the receiving screen must read the same keys.
                intent.putExtra("key_title_name", "公司官网");
                intent.putExtra("key_web_view_url", "http://www.company.example/");
                startActivity(intent);
                break;

            case R.id.about_rl_sdk:
                startActivity(new Intent(this, SdkListActivity.class));
                break;

            case R.id.about_rl_open_source:
                startActivity(new Intent(this, OpenSourceActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same animation pair as the back row, so both ways out look alike.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }
}
