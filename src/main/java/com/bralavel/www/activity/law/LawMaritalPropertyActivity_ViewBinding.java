/*
 * Binds LawMaritalPropertyActivity's view fields, including the refresh layout and the list, to
 * views found under a root view. It also routes clicks on the back layout to toClick; unbind
 * releases both. The constructor must run after the layout is set, since each required lookup
 * throws if its id is missing. unbind may run only once.
 */
package com.bralavel.www.activity.law;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralavel.www.R;

public class LawMaritalPropertyActivity_ViewBinding implements Unbinder {
  private LawMaritalPropertyActivity target;

  /**
   * Kept so that unbind can clear the click listener on exactly the view that received it.
   */
  private View view7f0a0259;

  public LawMaritalPropertyActivity_ViewBinding(LawMaritalPropertyActivity target) {
    // Searching from the decor view covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LawMaritalPropertyActivity_ViewBinding(final LawMaritalPropertyActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f0a0259 = view;
    // ButterKnife's debouncing listener drops a repeated click that arrives before the previous
    // one has been handled, so finish is not called twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.law_marital_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.law_marital_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LawMaritalPropertyActivity target = this.target;
    // Calling unbind twice fails here, since the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mSmartRefreshLayout = null;
    target.mRvContentList = null;

    // The listener holds the activity, so it is removed along with the fields.
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
  }
}
