/*
 * Runs the app's four-tab main screen. It adds home, category, message and mine fragments into one
 * container, and switches tabs by hiding all four and showing one while repainting the bottom
 * bar's icons and label colours. onCreate sets up the status bar and layout, then initView binds
 * the tab views, adds the fragments, selects tab 0 and starts CloudService when a saved token
 * exists. Tab clicks go through onClick to checkTab and then showFragments. firstClick is shared
 * by the back-key handler and AppExit, which both need two presses within 2000 ms.
 */
package com.bralavel.www;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.bralavel.framework.action.HandlerAction;
import com.bralavel.framework.action.ToastAction;
import com.bralavel.framework.statusbar.StatusBarUtil;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.bean.UpdateVersion;
import com.bralavel.www.fragment.CategoryFragment;
import com.bralavel.www.fragment.HomeFragment;
import com.bralavel.www.fragment.MessageFragment;
import com.bralavel.www.fragment.MineFragment;
import com.bralavel.www.service.CloudService;
import com.bralavel.www.utils.UrlUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class defines no toast method, so the toast calls below resolve through the implemented
 * HandlerAction or ToastAction interfaces.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, HandlerAction, ToastAction {

    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always counts as outside the 2000 ms window.
     */
    private long firstClick;
    private ImageView mImgTabHome, mImgTabCategory, mImgTabMessage, mImgTabMine;
    private LinearLayout mLayoutHome, mLayoutCategory, mLayoutMessage, mLayoutMine;
    private TextView mTextTabHome, mTextTabCategory, mTextTabMessage, mTextTabMine;

    /**
     * Each fragment field is set either by initFragments or by onAttachFragment; a null field
     * means the fragment is not known yet, and hideAllFragment skips it.
     */
    private HomeFragment mHomeFragment = null;
    /**
     * Holds the transaction that added the home fragment; it is only committed once, in
     * initFragments.
     */
    private FragmentTransaction mHomeTransaction = null;
    private CategoryFragment mCategoryFragment = null;
    private FragmentTransaction mCategoryTransaction = null;
    private MessageFragment mMessageFragment = null;
    private FragmentTransaction mMessageTransaction = null;
    private MineFragment mMineFragment = null;
    private FragmentTransaction mMineTransaction = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_main);
        // initView must run after setContentView, because its findViewById calls search the
        // inflated activity_main layout.
        initView();
    }

    private void checkVersion() {
        OkHttpUtils.post()
                .url("https://api.app-backend.example/api/common/updateApp")
                .addParams("appType", "client")
                .addParams("type", "androidYs")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        toast("更新" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            if (code == 1) {
                                JSONObject jsonData = jsonObject.optJSONObject("data");
                                UpdateVersion updateVersion = new UpdateVersion();
                                updateVersion.versionName = jsonData.optString("versionName");
                                updateVersion.versionCode = jsonData.optInt("versionCode");
                                updateVersion.content = jsonData.optString("content");
                                updateVersion.androidLinkYs = jsonData.optString("androidLinkYs");
                                updateVersion.type = jsonData.optString("type");
                                updateVersion.appType = jsonData.optString("appType");
                                Logger.e("setUpdateUrl---> " + UrlUtils.getCoverPath(updateVersion.androidLinkYs));
                            } else {
                                toast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Order matters here: the views must be found before checkTab paints them, and initFragments
     * must run before checkTab(0), otherwise showFragments gets null and shows nothing.
     */
    private void initView() {
        mLayoutHome = findViewById(R.id.ll_tab_home);
        mLayoutCategory = findViewById(R.id.ll_tab_category);
        mLayoutMessage = findViewById(R.id.ll_tab_message);
        mLayoutMine = findViewById(R.id.ll_tab_mine);

        mImgTabHome = findViewById(R.id.img_tab_home);
        mImgTabCategory = findViewById(R.id.img_tab_category);
        mImgTabMessage = findViewById(R.id.img_tab_message);
        mImgTabMine = findViewById(R.id.img_tab_mine);

        mTextTabHome = findViewById(R.id.text_tab_home);
        mTextTabCategory = findViewById(R.id.text_tab_category);
        mTextTabMessage = findViewById(R.id.text_tab_message);
        mTextTabMine = findViewById(R.id.text_tab_mine);

        mLayoutHome.setOnClickListener(this);
        mLayoutCategory.setOnClickListener(this);
        mLayoutMessage.setOnClickListener(this);
        mLayoutMine.setOnClickListener(this);

        mTextTabHome.setText(getString(R.string.bottom_tab_home_text));
        mTextTabCategory.setText(getString(R.string.bottom_tab_category_text));
        mTextTabMessage.setText(getString(R.string.bottom_tab_message_text));
        mTextTabMine.setText(getString(R.string.bottom_tab_mine_text));

        initFragments();
        checkTab(0);
        // Runs last, after the first tab is selected, so the screen is set up whether or not the
        // service starts.
        checkToken();
    }

    private void checkToken() {
        // A missing key falls back to "", so a missing token and an empty one both lead to the
        // toast; any non-empty value starts CloudService.
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("key_rong_token", ""))) {
            toast("Token为空");
        } else {
            startCloudService();
        }
    }

    private void startCloudService() {
        Intent intent = new Intent(MainActivity.this, CloudService.class);
        // If CloudService is already running, startService delivers another start request to it
        // rather than creating a second instance.
        startService(intent);
    }

    /**
     * A fragment is added only when its field is still null. When the activity is recreated,
     * onAttachFragment has already filled the fields with the restored fragments during
     * super.onCreate, so no duplicates are stacked. All four fragments share fl_layout_content,
     * each in its own commit, and they overlap until checkTab hides all but one.
     */
    private void initFragments() {
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
            mHomeTransaction = getSupportFragmentManager().beginTransaction();
            mHomeTransaction.add(R.id.fl_layout_content, mHomeFragment);
            mHomeTransaction.commit();
        }
        if (mCategoryFragment == null) {
            mCategoryFragment = new CategoryFragment();
            mCategoryTransaction = getSupportFragmentManager().beginTransaction();
            mCategoryTransaction.add(R.id.fl_layout_content, mCategoryFragment);
            mCategoryTransaction.commit();
        }
        if (mMessageFragment == null) {
            mMessageFragment = new MessageFragment();
            mMessageTransaction = getSupportFragmentManager().beginTransaction();
            mMessageTransaction.add(R.id.fl_layout_content, mMessageFragment);
            mMessageTransaction.commit();
        }
        if (mMineFragment == null) {
            mMineFragment = new MineFragment();
            mMineTransaction = getSupportFragmentManager().beginTransaction();
            mMineTransaction.add(R.id.fl_layout_content, mMineFragment);
            mMineTransaction.commit();
        }
    }

    /**
     * A null fragment is a no-op. Hiding everything and showing the target in one transaction
     * makes the switch a single step. commitAllowingStateLoss avoids the IllegalStateException a
     * plain commit throws after the state is saved, but the change may then be lost on restore.
     */
    private void showFragments(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            hideAllFragment(transaction);
            transaction.show(fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * The target fragment is hidden here too; the show call queued after this in the same
     * transaction makes it visible again.
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mCategoryFragment != null) {
            transaction.hide(mCategoryFragment);
        }
        if (mMessageFragment != null) {
            transaction.hide(mMessageFragment);
        }
        if (mMineFragment != null) {
            transaction.hide(mMineFragment);
        }
    }

    /**
     * Index 0 is home, 1 category, 2 message and 3 mine; any other value changes nothing. The
     * chosen tab gets its _active icon and color0199FE, and the other three get plain icons and
     * color333333. For example, checkTab(2) shows mMessageFragment and lights only the message
     * icon and label.
     */
    private void checkTab(int index) {
        switch (index) {
            case 0:
                showFragments(mHomeFragment);
                mImgTabHome.setImageResource(R.drawable.icon_tab_home_active);
                mImgTabCategory.setImageResource(R.drawable.icon_tab_category);
                mImgTabMessage.setImageResource(R.drawable.icon_tab_message);
                mImgTabMine.setImageResource(R.drawable.icon_tab_me);

                mTextTabHome.setTextColor(getResources().getColor(R.color.color0199FE));
                mTextTabCategory.setTextColor(getResources().getColor(R.color.color333333));
                mTextTabMessage.setTextColor(getResources().getColor(R.color.color333333));
                mTextTabMine.setTextColor(getResources().getColor(R.color.color333333));
                break;
            case 1:
                showFragments(mCategoryFragment);
                mImgTabHome.setImageResource(R.drawable.icon_tab_home);
                mImgTabCategory.setImageResource(R.drawable.icon_tab_category_active);
                mImgTabMessage.setImageResource(R.drawable.icon_tab_message);
                mImgTabMine.setImageResource(R.drawable.icon_tab_me);

                mTextTabHome.setTextColor(getResources().getColor(R.color.color333333));
                mTextTabCategory.setTextColor(getResources().getColor(R.color.color0199FE));
                mTextTabMessage.setTextColor(getResources().getColor(R.color.color333333));
                mTextTabMine.setTextColor(getResources().getColor(R.color.color333333));
                break;
            case 2:
                showFragments(mMessageFragment);
                mImgTabHome.setImageResource(R.drawable.icon_tab_home);
                mImgTabCategory.setImageResource(R.drawable.icon_tab_category);
                mImgTabMessage.setImageResource(R.drawable.icon_tab_message_active);
                mImgTabMine.setImageResource(R.drawable.icon_tab_me);

                mTextTabHome.setTextColor(getResources().getColor(R.color.color333333));
                mTextTabCategory.setTextColor(getResources().getColor(R.color.color333333));
                mTextTabMessage.setTextColor(getResources().getColor(R.color.color0199FE));
                mTextTabMine.setTextColor(getResources().getColor(R.color.color333333));
                break;
            case 3:
                showFragments(mMineFragment);
                mImgTabHome.setImageResource(R.drawable.icon_tab_home);
                mImgTabCategory.setImageResource(R.drawable.icon_tab_category);
                mImgTabMessage.setImageResource(R.drawable.icon_tab_message);
                mImgTabMine.setImageResource(R.drawable.icon_tab_me_active);

                mTextTabHome.setTextColor(getResources().getColor(R.color.color333333));
                mTextTabCategory.setTextColor(getResources().getColor(R.color.color333333));
                mTextTabMessage.setTextColor(getResources().getColor(R.color.color333333));
                mTextTabMine.setTextColor(getResources().getColor(R.color.color0199FE));
                break;
        }
    }

    /**
     * Called for each attached fragment, including ones the fragment manager restores. A field is
     * filled only while it is null and only by a fragment of the matching type, so a later
     * fragment of the same type does not replace it.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        if (mHomeFragment == null) {
            if (fragment instanceof HomeFragment) {
                mHomeFragment = (HomeFragment) fragment;
            }
        }
        if (mCategoryFragment == null) {
            if (fragment instanceof CategoryFragment) {
                mCategoryFragment = (CategoryFragment) fragment;
            }
        }
        if (mMessageFragment == null) {
            if (fragment instanceof MessageFragment) {
                mMessageFragment = (MessageFragment) fragment;
            }
        }
        if (mMineFragment == null) {
            if (fragment instanceof MineFragment) {
                mMineFragment = (MineFragment) fragment;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each bottom-tab layout id maps to its checkTab index; clicks on any other view are
        // ignored.
        switch (v.getId()) {
            case R.id.ll_tab_home:
                checkTab(0);
                break;
            case R.id.ll_tab_category:
                checkTab(1);
                break;
            case R.id.ll_tab_message:
                checkTab(2);
                break;
            case R.id.ll_tab_mine:
                checkTab(3);
                break;
        }
    }

    //重写onKeyDown当物理返回键按下时触发
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //System.currentTimeMillis()无论何时调用，肯定大于2000
            if (System.currentTimeMillis() - firstClick > 2000) {
                // Example: the hint is shown at 10,000 ms. A press at 11,500 gives 1,500, which is
                // not above 2000, so the app exits. A press at 13,000 gives 3,000, so the hint
                // shows again and the window restarts.
                ToastUtils.show("再按一次退出");
                firstClick = System.currentTimeMillis();
            } else {
                // System.exit ends the whole process, not only this activity.
                System.exit(0);
            }
            // Returning true consumes the back key, so the default handling that would finish the
            // activity does not run.
            return true;
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Uses the same two-press rule and the same firstClick as onKeyDown, but the second press
     * within 2000 ms only finishes this activity.
     */
    public void AppExit() {
        if (System.currentTimeMillis() - firstClick > 2000) {
            //System.currentTimeMillis()无论何时调用，肯定大于2000
            firstClick = System.currentTimeMillis();
            ToastUtils.show("再按一次退出");
        } else {
            this.finish();
        }
    }

}
