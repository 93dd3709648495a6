/*
 * Attaches ContentDetailsActivity's header back layout and title to its fields and sends
 * back-layout clicks to toClick. unbind nulls both fields, removes the listener and clears the
 * target. It can run once; a second call throws.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class ContentDetailsActivity_ViewBinding implements Unbinder {
  private ContentDetailsActivity target;

  private View viewSource;

  /**
   * Looks views up from the activity window's decor view.
   */
  @UiThread
  public ContentDetailsActivity_ViewBinding(ContentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentDetailsActivity_ViewBinding(final ContentDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a LinearLayout. The description string only
    // names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    viewSource = view;
    // The debouncing listener forwards the clicked view to toClick, which checks its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields means a repeated call hits the exception above.
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;

    // Detaching the listener releases its reference to the activity, then the stored view is
    // dropped.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
