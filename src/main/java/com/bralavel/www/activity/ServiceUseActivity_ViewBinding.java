/*
 * Binds ServiceUseActivity's back layout, title text and content text, sends taps on the back
 * layout to toClick, and clears these bindings in unbind.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class ServiceUseActivity_ViewBinding implements Unbinder {
    private ServiceUseActivity target;

    /**
     * Kept so unbind can detach the click listener from the back layout.
     */
    private View view7f0a0259;

    public ServiceUseActivity_ViewBinding(ServiceUseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ServiceUseActivity_ViewBinding(final ServiceUseActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
        target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
        view7f0a0259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
        // The content text gets no listener; getArticle renders the fetched article into it.
        target.mTextContent = Utils.findRequiredViewAsType(source, R.id.service_use_text_content, "field 'mTextContent'", TextView.class);
    }

    @Override
    public void unbind() {
        ServiceUseActivity target = this.target;
        // Only one unbind is allowed, because target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutBack = null;
        target.mTextTitle = null;
        target.mTextContent = null;

        // The listener holds the activity through the captured target, so it is removed along with
        // the fields.
        view7f0a0259.setOnClickListener(null);
        view7f0a0259 = null;
    }
}
