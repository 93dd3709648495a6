/*
 * Binds WithdrawalAccountActivity's back row, title, empty view, list and add button by id from
 * the activity's window, casting each to its field type. The back row and the add button also get
 * debouncing listeners that forward to toClick. Those two views are kept in fields so unbind can
 * detach their listeners after clearing all five target fields. A second unbind throws.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class WithdrawalAccountActivity_ViewBinding implements Unbinder {
  private WithdrawalAccountActivity target;

  private View layoutBackView;

  /**
   * Kept only so unbind can remove the add button's listener.
   */
  private View addAccountView;

  public WithdrawalAccountActivity_ViewBinding(WithdrawalAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalAccountActivity_ViewBinding(final WithdrawalAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    // The empty view is bound as a plain View, so it needs only a lookup and no type cast.
    target.mEmptyView = Utils.findRequiredView(source, R.id.withdrawal_empty_view, "field 'mEmptyView'");
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.withdrawal_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_btn_add_account, "field 'mBtnAddAccount' and method 'toClick'");
    target.mBtnAddAccount = Utils.castView(view, R.id.withdrawal_btn_add_account, "field 'mBtnAddAccount'", Button.class);
    addAccountView = view;
    // Forwards add-button taps to toClick, which starts AddAccountActivity for a result.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalAccountActivity target = this.target;
    // Guards against a second unbind, because target is nulled on the line after this one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mEmptyView = null;
    target.mRvContentList = null;
    target.mBtnAddAccount = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    addAccountView.setOnClickListener(null);
    addAccountView = null;
  }
}
