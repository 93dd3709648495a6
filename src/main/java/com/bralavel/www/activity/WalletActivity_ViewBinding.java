/*
 * Connects WalletActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each required view by id, casts it to the field's type and assigns it. The
 * four clickable views get a debouncing listener that forwards to toClick. Those four views are
 * also kept here so unbind can detach their listeners after it has cleared the target's fields,
 * and unbind may run only once.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private WalletActivity target;

  /**
   * This and the next three fields keep the listener-bearing views so unbind can still reach them
   * after the activity's own fields are nulled.
   */
  private View layoutBackView;

  private View withdrawalRecordsView;

  private View billDetailsView;

  private View accountView;

  public WalletActivity_ViewBinding(WalletActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing, naming the field
    // and method that need the view.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener filters rapid repeat taps before forwarding them to the activity's
    // toClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // The title and balance views have no click handler, so they are only found and cast.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mTextBalance = Utils.findRequiredViewAsType(source, R.id.wallet_text_balance, "field 'mTextBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wallet_text_withdrawal_records, "field 'mTextWithdrawalRecords' and method 'toClick'");
    target.mTextWithdrawalRecords = Utils.castView(view, R.id.wallet_text_withdrawal_records, "field 'mTextWithdrawalRecords'", TextView.class);
    withdrawalRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_text_bill_details, "field 'mTextBillDetails' and method 'toClick'");
    target.mTextBillDetails = Utils.castView(view, R.id.wallet_text_bill_details, "field 'mTextBillDetails'", TextView.class);
    billDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_text_account, "field 'mTextAccount' and method 'toClick'");
    target.mTextAccount = Utils.castView(view, R.id.wallet_text_account, "field 'mTextAccount'", TextView.class);
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means any repeated call hits the check above.
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mTextBalance = null;
    target.mTextWithdrawalRecords = null;
    target.mTextBillDetails = null;
    target.mTextAccount = null;

    // Removing the listeners stops these views from holding the anonymous listeners that reference
    // the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    withdrawalRecordsView.setOnClickListener(null);
    withdrawalRecordsView = null;
    billDetailsView.setOnClickListener(null);
    billDetailsView = null;
    accountView.setOnClickListener(null);
    accountView = null;
  }
}
