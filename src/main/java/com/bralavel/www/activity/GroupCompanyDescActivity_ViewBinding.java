/*
 * Connects the description screen to its layout. The back row, title and content text are found
 * under a root view and assigned to the screen, and back-row clicks go through a debounced
 * listener to toClick. The back row's view is also kept here so unbind can remove its listener
 * after clearing the screen's three fields; a second unbind throws.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class GroupCompanyDescActivity_ViewBinding implements Unbinder {
  private GroupCompanyDescActivity target;

  private View mLayoutBackView;

  /**
   * Uses the window's decor view as the root, so the screen's content view must be set first.
   */
  public GroupCompanyDescActivity_ViewBinding(GroupCompanyDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupCompanyDescActivity_ViewBinding(final GroupCompanyDescActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    mLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.company_desc_text_content, "field 'mTextContent'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    GroupCompanyDescActivity target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mTextContent = null;

    mLayoutBackView.setOnClickListener(null);
    mLayoutBackView = null;
  }
}
