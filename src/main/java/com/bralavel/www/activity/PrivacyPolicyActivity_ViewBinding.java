/*
 * Connects PrivacyPolicyActivity's three bound views under a root, by default the window's decor
 * view. Each lookup throws if its id is missing or its type differs. The back layout gets a
 * debouncing listener that forwards taps to toClick and is kept so unbind can remove it. unbind
 * nulls the fields and throws if called twice.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  private View view7f0a0259;

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
    this.target = target;

    View view;
    // The back layout is both a bound field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f0a0259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // Title and content views only need finding; they have no click handler.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.privacy_text_content, "field 'mTextContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // target is nulled right after, so a repeated unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mTextContent = null;

    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
  }
}
