/*
 * Binds SdkListActivity's five view fields and wires four clickable views to its single toClick
 * handler, then undoes this in unbind. The back layout and the three link texts are each looked
 * up, cast, stored in the activity and given a debouncing listener. That listener passes the
 * clicked view to toClick, which tells the views apart by id. The title text is bound without a
 * listener. Each clickable view is also kept in a field of its own so unbind can later detach its
 * listener.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class SdkListActivity_ViewBinding implements Unbinder {
    private SdkListActivity target;

    /**
     * Clickable views remembered for unbind, one for each listener the constructor sets.
     */
    private View view7f0a0259;
    private View view7f0a061a;
    private View view7f0a0619;
    private View view7f0a061b;

    public SdkListActivity_ViewBinding(SdkListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SdkListActivity_ViewBinding(final SdkListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView is used where a listener is also needed, because
        // the untyped view is kept as well as the typed field.
        view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
        target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
        view7f0a0259 = view;
        // DebouncingOnClickListener ignores clicks that follow too closely on one already handled,
        // then doClick forwards the view to toClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        // The title is only bound, so it gets no listener and no field of its own here.
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sdk_text_rong_url, "field 'mTextRongUrl' and method 'toClick'");
        target.mTextRongUrl = Utils.castView(view, R.id.sdk_text_rong_url, "field 'mTextRongUrl'", TextView.class);
        view7f0a061a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sdk_text_alipay_url, "field 'mTextAliPayUrl' and method 'toClick'");
        target.mTextAliPayUrl = Utils.castView(view, R.id.sdk_text_alipay_url, "field 'mTextAliPayUrl'", TextView.class);
        view7f0a0619 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sdk_text_wechat_url, "field 'mTextWeChatUrl' and method 'toClick'");
        target.mTextWeChatUrl = Utils.castView(view, R.id.sdk_text_wechat_url, "field 'mTextWeChatUrl'", TextView.class);
        view7f0a061b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SdkListActivity target = this.target;
        // A second unbind throws here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutBack = null;
        target.mTextTitle = null;
        target.mTextRongUrl = null;
        target.mTextAliPayUrl = null;
        target.mTextWeChatUrl = null;

        // Each listener holds the activity through the target captured in the constructor. That is
        // why the listeners are removed, not only the fields.
        view7f0a0259.setOnClickListener(null);
        view7f0a0259 = null;
        view7f0a061a.setOnClickListener(null);
        view7f0a061a = null;
        view7f0a0619.setOnClickListener(null);
        view7f0a0619 = null;
        view7f0a061b.setOnClickListener(null);
        view7f0a061b = null;
    }
}
