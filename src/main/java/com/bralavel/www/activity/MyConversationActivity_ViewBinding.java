/*
 * Binds the conversation screen's back layout, title text and more icon into the activity's
 * fields, and sends clicks on the back layout and the more icon to the activity's toClick through
 * debouncing listeners. Each view is required, so construction fails if an id is missing. unbind
 * clears the fields and both listeners, and a second call throws.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class MyConversationActivity_ViewBinding implements Unbinder {
  private MyConversationActivity target;

  /**
   * Kept so unbind can detach the back layout's click listener.
   */
  private View view7f080128;

  /**
   * Kept so unbind can detach the more icon's click listener.
   */
  private View view7f080129;

  public MyConversationActivity_ViewBinding(MyConversationActivity target) {
    // Searches the window's decor view, so this must run after the activity sets its content view.
    this(target, target.getWindow().getDecorView());
  }

  public MyConversationActivity_ViewBinding(final MyConversationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_conversatio_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.my_conversatio_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f080128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.my_conversatio_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_conversatio_img_more, "field 'mImgMore' and method 'toClick'");
    target.mImgMore = Utils.castView(view, R.id.my_conversatio_img_more, "field 'mImgMore'", ImageView.class);
    view7f080129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyConversationActivity target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mImgMore = null;

    // Listeners are removed so the detached views no longer call into the activity.
    view7f080128.setOnClickListener(null);
    view7f080128 = null;
    view7f080129.setOnClickListener(null);
    view7f080129 = null;
  }
}
