/*
 * Gives each screen a shared start-up order: register with EventManager, set the subclass layout,
 * make the status bar immersive and white, bind views with ButterKnife, then call initView and
 * initEvent; onDestroy undoes the registration and the binding.
 */
package com.bralavel.framework.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bralavel.framework.action.ToastAction;
import com.bralavel.framework.event.EventManager;
import com.bralavel.framework.event.MessageEvent;
import com.bralavel.framework.statusbar.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 1.公共状态栏样式的配置。
 * 2.推送消息配置。
 */
public abstract class BaseActivity extends AppCompatActivity implements ToastAction {
    private static final String TAG = "BaseActivity";
    private Unbinder mUnbinder;

    protected abstract int getLayoutResId();

    protected abstract void initView();

    protected void initEvent() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with EventManager.unregister in onDestroy, so the registration made here is
        // undone when the activity is destroyed.
        EventManager.register(this);

        Log.e(TAG, this.getClass().getSimpleName());
        setContentView(getLayoutResId());
        // 沉浸式状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // 状态栏颜色设为白色
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        // Binding must come after setContentView, because ButterKnife looks up views in the layout
        // already set; initView then runs with the fields filled.
        mUnbinder = ButterKnife.bind(this);
        initView();
        initEvent();
    }

    /**
     * setFlags replaces all flags on the Intent, so callers combine several flags with bitwise OR
     * before passing them.
     */
    public void navigateToWithFlag(Class clazz, int flag) {
        Intent intent = new Intent(this, clazz);
        intent.setFlags(flag);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);

        // The null check covers a destroy that happens before onCreate reached the bind call.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        event.getType();
    }
}
