/*
 * Shows the settings screen: its title, the current cache size, and handlers for back, cache
 * clearing, account cancellation, feedback and sign-out. Clicks on the five bound views all arrive
 * in toClick, which branches on the view id. The three destructive actions first ask for
 * confirmation in a MessageDialog and act only in onConfirm. Account cancellation and sign-out
 * both end in signOut, which removes the stored tokens, ends the cloud session and opens the login
 * screen.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.framework.base.BaseDialog;
import com.bralavel.framework.dialog.MessageDialog;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.R;
import com.bralavel.www.cloud.CloudManager;
import com.bralavel.www.utils.CacheDataManager;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;

    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    @BindView(R.id.settings_rl_clean_cache)
    RelativeLayout mLayoutCleanCache;

    @BindView(R.id.settings_text_cache_size)
    TextView mTextCacheSize;

    @BindView(R.id.settings_rl_cancellation_account)
    RelativeLayout mLayoutCancellationAccount;

    @BindView(R.id.settings_rl_feed_back)
    RelativeLayout mLayoutFeedBack;

    @BindView(R.id.settings_btn_sign_out)
    Button mBtnSignOut;

    /**
     * Cache size is read once, when the view is set up. If computing it throws, the exception is
     * printed and the size text keeps what the layout gives it, so the screen still opens.
     */
    @Override
    protected void initView() {
        mTextTitle.setText("系统设置");
        try {
            String totalCacheSize = CacheDataManager.getTotalCacheSize(this);
            mTextCacheSize.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settings;
    }

    @OnClick(value = {R.id.include_ll_left_back,
            R.id.settings_rl_clean_cache,
            R.id.settings_rl_cancellation_account,
            R.id.settings_rl_feed_back,
            R.id.settings_btn_sign_out
    })
    void toClick(View v) {
        switch (v.getId()) {
            // The back button in the title bar finishes the screen with the same slide-out
            // animation that onBackPressed uses for the system back key.
            case R.id.include_ll_left_back:
                finish();
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
                break;
            case R.id.settings_rl_clean_cache:
                // 清除缓存
                new MessageDialog.Builder(this)
                        .setTitle("清理缓存")
                        .setMessage("是否清理当前缓存")
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                CacheDataManager.clearAllCache(SettingsActivity.this);
                                toast("清理完成");
                                // The label is set to zero directly rather than being read again
                                // from CacheDataManager after clearing.
                                mTextCacheSize.setText("0.0 MB");
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
            case R.id.settings_rl_cancellation_account:
                // 注销账户
                new MessageDialog.Builder(this)
                        .setTitle("注销账户")
                        .setMessage("注销账户后无法恢复账号下的数据")
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // Confirming cancellation runs the same signOut path as the
                                // sign-out button; nothing else is done for the account here.
                                signOut();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
            case R.id.settings_rl_feed_back:
                // 反馈信息
                Intent intent = new Intent(SettingsActivity.this, FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.settings_btn_sign_out:
                //退出登录
                new MessageDialog.Builder(this)
                        .setTitle("退出登录")
                        .setMessage("是否退出当前账号")
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                signOut();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;

            default:
                break;
        }
    }

    /**
     * 退出登录
     */
    private void signOut() {
        // Both stored tokens are removed before the cloud session is closed, so neither remains in
        // SpUtils storage after signing out.
        SpUtils.getInstance().deleteKey("key_user_token");
        SpUtils.getInstance().deleteKey("key_rong_token");
        //===============退出融云登录====================
        CloudManager.getInstance().disconnect();
        CloudManager.getInstance().logout();

        // Together, NEW_TASK and CLEAR_TASK ask Android to drop every activity in the current
        // task, so LoginActivity becomes the root and back cannot return to this screen.
        navigateToWithFlag(LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is overridden after super.onBackPressed finishes the activity, which
        // matches the back button in the title bar.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
    }
}
