/*
 * Connects AboutActivity's annotated fields and its toClick method to views in a layout. The
 * constructor looks up each view by ID under a root and assigns it to the activity field. For the
 * seven clickable rows it also keeps its own reference and installs a listener that forwards to
 * target.toClick. unbind reverses this: it clears the activity fields, then removes each listener
 * and drops the stored view, so neither side keeps the other reachable. unbind may run once; a
 * second call throws.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    private AboutActivity target;

    /**
     * Each click view is kept here so unbind can still remove its listener after the activity's
     * own field has been cleared.
     */
    private View backLayoutClickView;
    private View versionUpdateClickView;
    private View serviceUseClickView;
    private View privacyPolicyClickView;
    private View websiteClickView;
    private View sdkClickView;
    private View openSourceClickView;

    public AboutActivity_ViewBinding(AboutActivity activity) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // or the required lookups fail.
        this(activity, activity.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws when the ID is absent under the root, and this description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
        // castView checks that the found view is a LinearLayout and fails with the same kind of
        // descriptive error otherwise.
        target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
        backLayoutClickView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being dispatched, so one burst of taps cannot open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClick(v);
            }
        });

        // The title has no click binding, so it is found and cast in one call and not stored in
        // this class.
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.about_rl_version_update, "field 'mLayoutVersionUpdate' and method 'toClick'");
        target.mLayoutVersionUpdate = Utils.castView(view, R.id.about_rl_version_update,
                "field 'mLayoutVersionUpdate'", RelativeLayout.class);
        versionUpdateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.about_rl_service_use, "field 'mLayoutServiceUse' and method 'toClick'");
        target.mLayoutServiceUse = Utils.castView(view, R.id.about_rl_service_use, "field 'mLayoutServiceUse'", RelativeLayout.class);
        serviceUseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.about_rl_privacy_policy, "field 'mLayoutPrivacyPolicy' and method 'toClick'");
        target.mLayoutPrivacyPolicy = Utils.castView(view, R.id.about_rl_privacy_policy, "field 'mLayoutPrivacyPolicy'",
                RelativeLayout.class);
        privacyPolicyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.about_rl_website, "field 'mLayoutWebsite' and method 'toClick'");
        target.mLayoutWebsite = Utils.castView(view, R.id.about_rl_website, "field 'mLayoutWebsite'", RelativeLayout.class);
        websiteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.about_rl_sdk, "field 'mLayoutSdk' and method 'toClick'");
        target.mLayoutSdk = Utils.castView(view, R.id.about_rl_sdk, "field 'mLayoutSdk'", RelativeLayout.class);
        sdkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.about_rl_open_source, "field 'mLayoutOpenSource' and method 'toClick'");
        target.mLayoutOpenSource = Utils.castView(view, R.id.about_rl_open_source, "field 'mLayoutOpenSource'",
                RelativeLayout.class);
        openSourceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClick(v);
            }
        });
    }


    @Override
    public void unbind() {
        AboutActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, which marks the binding as spent for the check above.
        this.target = null;

        target.mLayoutBack = null;
        target.mTextTitle = null;
        target.mLayoutVersionUpdate = null;
        target.mLayoutServiceUse = null;
        target.mLayoutPrivacyPolicy = null;
        target.mLayoutWebsite = null;
        target.mLayoutSdk = null;
        target.mLayoutOpenSource = null;

        // Removing each listener drops the anonymous class that captured the final target, so the
        // views no longer reference the activity.
        backLayoutClickView.setOnClickListener(null);
        backLayoutClickView = null;

        versionUpdateClickView.setOnClickListener(null);
        versionUpdateClickView = null;

        serviceUseClickView.setOnClickListener(null);
        serviceUseClickView = null;

        privacyPolicyClickView.setOnClickListener(null);
        privacyPolicyClickView = null;

        websiteClickView.setOnClickListener(null);
        websiteClickView = null;

        sdkClickView.setOnClickListener(null);
        sdkClickView = null;

        openSourceClickView.setOnClickListener(null);
        openSourceClickView = null;
    }
}
