/*
 * Wires the views of the mine layout into a MineFragment and routes their clicks to it. The
 * constructor looks up seventeen views under the source root and assigns each to a field on the
 * target. It attaches a debounced click listener to fifteen of them, each forwarding to
 * target.toClick with the clicked view. It keeps its own references to those fifteen views so
 * unbind can detach their listeners later. unbind may be called only once, and after it the
 * target's bound fields are all null.
 */
package com.bralavel.www.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private MineFragment target;

  /**
   * Each of these fifteen fields holds a clickable view found in the constructor, kept only so
   * unbind can clear its listener after the target's own fields have been nulled.
   */
  private View mImgUserPhotoView;
  private View mLayoutTopSettingsView;
  private View mTextSeeAllOrderView;
  private View mTextSeeAllGroupOrderView;
  private View mTextGroupOrderView;
  private View mLayoutGroupOrderView;
  private View mLayoutUnpaidOrderView;
  private View mLayoutLearningDurationView;
  private View mLayoutMyConsultantView;
  private View mLayoutWalletView;
  private View mLayoutIntegralView;
  private View mLayoutCommentView;
  private View mLayoutServiceView;
  private View mLayoutAboutView;
  private View mLayoutFriendsView;

  /**
   * Precondition: source must contain every id used below, each of the declared class.
   * findRequiredView and castView throw an IllegalStateException naming the field from the quoted
   * description if a view is missing or of another class. So a layout edit that drops or retypes a
   * view fails here at bind time, not later as a null field.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Views with no click handler use findRequiredViewAsType, which looks up and casts in one
    // step.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mine_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Reused for every clickable view: it holds the uncast View so the same object can be cast
    // into the target field and also stored in the matching private field.
    View view;
    // Clickable views are looked up first as a plain View, and the description names both the
    // field and the toClick method in case the id is absent.
    view = Utils.findRequiredView(source, R.id.mine_img_user_photo, "field 'mImgUserPhoto' and method 'toClick'");
    target.mImgUserPhoto = Utils.castView(view, R.id.mine_img_user_photo, "field 'mImgUserPhoto'", CircleImageView.class);
    mImgUserPhotoView = view;
    // The debouncing listener drops a click that arrives while an earlier click from any debounced
    // view is still waiting to be re-enabled on the main thread, so a fast double tap calls
    // toClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fifteen listeners call the same method, so toClick must tell the source apart by the
        // view it receives, for example by its id.
        target.toClick(v);
      }
    });
    target.mTextUserName = Utils.findRequiredViewAsType(source, R.id.mine_text_user_name, "field 'mTextUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_ll_top_settings, "field 'mLayoutTopSettings' and method 'toClick'");
    target.mLayoutTopSettings = Utils.castView(view, R.id.mine_ll_top_settings, "field 'mLayoutTopSettings'", LinearLayout.class);
    mLayoutTopSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_text_see_all_order, "field 'mTextSeeAllOrder' and method 'toClick'");
    target.mTextSeeAllOrder = Utils.castView(view, R.id.mine_text_see_all_order, "field 'mTextSeeAllOrder'", TextView.class);
    mTextSeeAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_text_see_all_group_order, "field 'mTextSeeAllGroupOrder' and method 'toClick'");
    target.mTextSeeAllGroupOrder = Utils.castView(view, R.id.mine_text_see_all_group_order, "field 'mTextSeeAllGroupOrder'", TextView.class);
    mTextSeeAllGroupOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_text_group_order, "field 'mTextGroupOrder' and method 'toClick'");
    target.mTextGroupOrder = Utils.castView(view, R.id.mine_text_group_order, "field 'mTextGroupOrder'", TextView.class);
    mTextGroupOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_group_order, "field 'mLayoutGroupOrder' and method 'toClick'");
    target.mLayoutGroupOrder = Utils.castView(view, R.id.mine_ll_group_order, "field 'mLayoutGroupOrder'", LinearLayout.class);
    mLayoutGroupOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_unpaid_order, "field 'mLayoutUnpaidOrder' and method 'toClick'");
    target.mLayoutUnpaidOrder = Utils.castView(view, R.id.mine_ll_unpaid_order, "field 'mLayoutUnpaidOrder'", LinearLayout.class);
    mLayoutUnpaidOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_learning_duration, "field 'mLayoutLearningDuration' and method 'toClick'");
    target.mLayoutLearningDuration = Utils.castView(view, R.id.mine_ll_learning_duration, "field 'mLayoutLearningDuration'", LinearLayout.class);
    mLayoutLearningDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_my_consultant, "field 'mLayoutMyConsultant' and method 'toClick'");
    target.mLayoutMyConsultant = Utils.castView(view, R.id.mine_ll_my_consultant, "field 'mLayoutMyConsultant'", LinearLayout.class);
    mLayoutMyConsultantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_wallet, "field 'mLayoutWallet' and method 'toClick'");
    target.mLayoutWallet = Utils.castView(view, R.id.mine_ll_wallet, "field 'mLayoutWallet'", LinearLayout.class);
    mLayoutWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_integral, "field 'mLayoutIntegral' and method 'toClick'");
    target.mLayoutIntegral = Utils.castView(view, R.id.mine_ll_integral, "field 'mLayoutIntegral'", LinearLayout.class);
    mLayoutIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_comment, "field 'mLayoutComment' and method 'toClick'");
    target.mLayoutComment = Utils.castView(view, R.id.mine_ll_comment, "field 'mLayoutComment'", LinearLayout.class);
    mLayoutCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_service, "field 'mLayoutService' and method 'toClick'");
    target.mLayoutService = Utils.castView(view, R.id.mine_ll_service, "field 'mLayoutService'", LinearLayout.class);
    mLayoutServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_about, "field 'mLayoutAbout' and method 'toClick'");
    target.mLayoutAbout = Utils.castView(view, R.id.mine_ll_about, "field 'mLayoutAbout'", LinearLayout.class);
    mLayoutAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // Last clickable view; adding another one needs a private field, a block like this one, and a
    // matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.mine_ll_friends, "field 'mLayoutFriends' and method 'toClick'");
    target.mLayoutFriends = Utils.castView(view, R.id.mine_ll_friends, "field 'mLayoutFriends'", LinearLayout.class);
    mLayoutFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
  }

  /**
   * Clears every field set by the constructor, on the target and here, and detaches the fifteen
   * click listeners, each of which captured target.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above still trips even if a later step throws.
    this.target = null;

    // Nulls the fields in the order the constructor assigned them; after this the fragment must
    // not touch any of these seventeen fields.
    target.mSwipeRefreshLayout = null;
    target.mImgUserPhoto = null;
    target.mTextUserName = null;
    target.mLayoutTopSettings = null;
    target.mTextSeeAllOrder = null;
    target.mTextSeeAllGroupOrder = null;
    target.mTextGroupOrder = null;
    target.mLayoutGroupOrder = null;
    target.mLayoutUnpaidOrder = null;
    target.mLayoutLearningDuration = null;
    target.mLayoutMyConsultant = null;
    target.mLayoutWallet = null;
    target.mLayoutIntegral = null;
    target.mLayoutComment = null;
    target.mLayoutService = null;
    target.mLayoutAbout = null;
    target.mLayoutFriends = null;

    // Listeners are removed from the views themselves, since the views may outlive this binding
    // and each listener still references the fragment.
    mImgUserPhotoView.setOnClickListener(null);
    mImgUserPhotoView = null;
    mLayoutTopSettingsView.setOnClickListener(null);
    mLayoutTopSettingsView = null;
    mTextSeeAllOrderView.setOnClickListener(null);
    mTextSeeAllOrderView = null;
    mTextSeeAllGroupOrderView.setOnClickListener(null);
    mTextSeeAllGroupOrderView = null;
    mTextGroupOrderView.setOnClickListener(null);
    mTextGroupOrderView = null;
    mLayoutGroupOrderView.setOnClickListener(null);
    mLayoutGroupOrderView = null;
    mLayoutUnpaidOrderView.setOnClickListener(null);
    mLayoutUnpaidOrderView = null;
    mLayoutLearningDurationView.setOnClickListener(null);
    mLayoutLearningDurationView = null;
    mLayoutMyConsultantView.setOnClickListener(null);
    mLayoutMyConsultantView = null;
    mLayoutWalletView.setOnClickListener(null);
    mLayoutWalletView = null;
    mLayoutIntegralView.setOnClickListener(null);
    mLayoutIntegralView = null;
    mLayoutCommentView.setOnClickListener(null);
    mLayoutCommentView = null;
    mLayoutServiceView.setOnClickListener(null);
    mLayoutServiceView = null;
    mLayoutAboutView.setOnClickListener(null);
    mLayoutAboutView = null;
    // Last of the fifteen; each view is detached before its field is nulled, because that field is
    // the only handle to it left here.
    mLayoutFriendsView.setOnClickListener(null);
    mLayoutFriendsView = null;
  }
}
