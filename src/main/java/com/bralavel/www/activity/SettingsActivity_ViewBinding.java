/*
 * Connects SettingsActivity's fields and click handling to the views in its layout, following
 * ButterKnife's Unbinder contract. The constructor looks up each view by id and stores it in the
 * matching field of the target. For the five clickable views it also installs a debouncing
 * listener that forwards to toClick, and keeps those views so that unbind can detach the
 * listeners. unbind clears the target fields and the listeners, and can run only once.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value marks the bindings as already
     * released.
     */
    private SettingsActivity target;

    /**
     * Kept only so that unbind can remove the click listener. There is one such field for each
     * clickable view.
     */
    private View mBackClickView;
    private View mCleanCacheClickView;
    private View mCancellationClickView;
    private View mFeedBackClickView;
    private View mSignOutClickView;

    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // With no explicit source, views are searched under the activity's window decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method if the id is not in the
        // layout. A layout change that drops one of these views therefore breaks binding at once
        // instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
        target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
        mBackClickView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap calls toClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        // The title and cache-size text views are bound without listeners, so unbind needs no
        // stored view reference for them.
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.settings_rl_clean_cache, "field 'mLayoutCleanCache' and method 'toClick'");
        target.mLayoutCleanCache = Utils.castView(view, R.id.settings_rl_clean_cache, "field 'mLayoutCleanCache'", RelativeLayout.class);
        mCleanCacheClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        target.mTextCacheSize = Utils.findRequiredViewAsType(source, R.id.settings_text_cache_size, "field 'mTextCacheSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.settings_rl_cancellation_account, "field 'mLayoutCancellationAccount' and method 'toClick'");
        target.mLayoutCancellationAccount = Utils.castView(view, R.id.settings_rl_cancellation_account, "field 'mLayoutCancellationAccount'", RelativeLayout.class);
        mCancellationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_rl_feed_back, "field 'mLayoutFeedBack' and method 'toClick'");
        target.mLayoutFeedBack = Utils.castView(view, R.id.settings_rl_feed_back, "field 'mLayoutFeedBack'", RelativeLayout.class);
        mFeedBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_btn_sign_out, "field 'mBtnSignOut' and method 'toClick'");
        target.mBtnSignOut = Utils.castView(view, R.id.settings_btn_sign_out, "field 'mBtnSignOut'", Button.class);
        mSignOutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutBack = null;
        target.mTextTitle = null;
        target.mLayoutCleanCache = null;
        target.mTextCacheSize = null;
        target.mLayoutCancellationAccount = null;
        target.mLayoutFeedBack = null;
        target.mBtnSignOut = null;

        // Listeners are removed before the references are dropped. Otherwise the views would still
        // hold the anonymous listeners, and those capture the activity.
        mBackClickView.setOnClickListener(null);
        mBackClickView = null;
        mCleanCacheClickView.setOnClickListener(null);
        mCleanCacheClickView = null;
        mCancellationClickView.setOnClickListener(null);
        mCancellationClickView = null;
        mFeedBackClickView.setOnClickListener(null);
        mFeedBackClickView = null;
        mSignOutClickView.setOnClickListener(null);
        mSignOutClickView = null;
    }
}
