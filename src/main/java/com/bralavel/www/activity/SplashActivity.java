/*
 * Shows a splash screen for one second, then either moves on or asks for privacy consent. onCreate
 * builds the consent dialog and posts a delayed message that triggers check. check moves on to the
 * login or main screen only when consent was stored and the stored version code equals the current
 * app version; otherwise it shows the dialog. Agreeing or disagreeing saves the current version
 * code and the consent flag, so every new app version asks again. Whenever the screen moves on, a
 * saved user token decides between the main screen and the login screen.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bralavel.framework.manager.DialogManager;
import com.bralavel.framework.statusbar.StatusBarUtil;
import com.bralavel.framework.utils.AppUtil;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.framework.view.DialogView;
import com.bralavel.www.MainActivity;
import com.bralavel.www.R;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Preference keys for the consent flag and for the app version at which consent was last
     * answered.
     */
    private String SP_PRIVACY = "sp_privacy";
    private String SP_VERSION_CODE = "sp_version_code";
    private long versionCode;
    private long currentVersionCode;
    private boolean isCheckPrivacy = false;
    private DialogView mPrivacyView;
    private TextView mTextPolicy;
    private TextView mTextServiceUse;
    private Button mBtnDisagree;
    private Button mBtndAgree;
    private static final int SKIP_MAIN = 1000;
    /**
     * Runs check once the delayed message arrives. Returning false lets the Handler's own
     * handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback()
    {
        @Override
        public boolean handleMessage(Message msg)
        {
            if (msg.what == SKIP_MAIN)
            {
                check();
            }
            return false;
        }
    });

    private void check()
    {
        currentVersionCode = AppUtil.getAppVersionCode(this);
        // Both defaults hold on a first launch: the consent flag defaults to false, so the dialog
        // is shown.
        versionCode = (long) SpUtils.get(this, SP_VERSION_CODE, 0L);
        isCheckPrivacy = (boolean) SpUtils.get(this, SP_PRIVACY, false);

        // For example, if consent was stored at version 5 and the app now reports 6, the dialog is
        // shown again.
        if (isCheckPrivacy && versionCode == currentVersionCode)
        {
            String token = SpUtils.getInstance().getString("key_user_token", "");
            // An empty or missing token sends the user to login instead of the main screen.
            if (TextUtils.isEmpty(token))
            {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else
            {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        } else
        {
            showPrivacy();
        }
    }

    private void showPrivacy()
    {
        DialogManager.getInstance().show(mPrivacyView);
        // These listeners replace the ones set to this in initPrivacy, so button clicks never
        // reach onClick.
        mBtnDisagree.setOnClickListener(view ->
        {
            // Disagreeing still saves the version code but with consent false, so the next launch
            // shows the dialog again; the activity then closes.
            SpUtils.put(this, SP_VERSION_CODE, currentVersionCode);
            SpUtils.put(this, SP_PRIVACY, false);
            finish();
        });

        mBtndAgree.setOnClickListener(view ->
        {
            SpUtils.put(this, SP_VERSION_CODE, currentVersionCode);
            SpUtils.put(this, SP_PRIVACY, true);
            String token = SpUtils.getInstance().getString("key_user_token", "");
            if (TextUtils.isEmpty(token))
            {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else
            {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        initPrivacy();
        // check runs after 1000 ms, by which time initPrivacy has already built the dialog views
        // that showPrivacy uses.
        mHandler.sendEmptyMessageDelayed(SKIP_MAIN, 1000);
    }

    private void initPrivacy()
    {
        mPrivacyView = DialogManager.getInstance().initView(this, R.layout.dialog_privacy_policy, Gravity.CENTER);
        mTextPolicy = mPrivacyView.findViewById(R.id.dialog_privacy_text_policy);
        mTextServiceUse = mPrivacyView.findViewById(R.id.dialog_privacy_text_service_use);
        mBtnDisagree = mPrivacyView.findViewById(R.id.dialog_privacy_btn_disagree);
        mBtndAgree = mPrivacyView.findViewById(R.id.dialog_privacy_btn_agree);

        mTextPolicy.setOnClickListener(this);
        mTextServiceUse.setOnClickListener(this);
        mBtnDisagree.setOnClickListener(this);
        mBtndAgree.setOnClickListener(this);

        // The back key cannot dismiss the dialog, so it closes only through its buttons.
        mPrivacyView.setCancelable(false);
    }

    @Override
    public void onClick(View v)
    {
        // Only the two link texts open pages here; other ids fall through to default.
        switch (v.getId())
        {
            case R.id.dialog_privacy_text_policy:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
                break;
            case R.id.dialog_privacy_text_service_use:
                Intent intent = new Intent(this, ServiceUseActivity.class);
                intent.putExtra("key_title_name", "服务使用协议");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy()
    {
        // Drops a pending SKIP_MAIN so check cannot start an activity after this screen is
        // destroyed, for example when the user leaves within the first second.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
