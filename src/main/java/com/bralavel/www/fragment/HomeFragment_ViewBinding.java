/*
 * Connects HomeFragment to its layout. The constructor finds each required view by id and stores
 * it in the matching field, and fails with the quoted field name if a view is missing or has the
 * wrong type. The search bar, the consultant classroom image and the law classroom text also get
 * click listeners that forward to toClick. unbind undoes all of this once, and a second call
 * throws.
 */
package com.bralavel.www.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.www.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, after which the binding counts as used up.
   */
  private HomeFragment target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View searchView;
  private View consultantClassroomView;
  private View lawClassroomView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into its field and then given a
    // listener.
    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.home_rl_search, "field 'mLayoutSearch' and method 'toClick'");
    target.mLayoutSearch = Utils.castView(view, R.id.home_rl_search, "field 'mLayoutSearch'", RelativeLayout.class);
    searchView = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly and forwards the
    // rest to toClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mBanner'", Banner.class);
    target.mRvCategoryList = Utils.findRequiredViewAsType(source, R.id.home_rv_category_list, "field 'mRvCategoryList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_img_consultant_classroom, "field 'mImgConsultantClassroom' and method 'toClick'");
    target.mImgConsultantClassroom = Utils.castView(view, R.id.home_img_consultant_classroom, "field 'mImgConsultantClassroom'", RoundedImageView.class);
    consultantClassroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextConsultantClassroom = Utils.findRequiredViewAsType(source, R.id.home_text_consultant_classroom, "field 'mTextConsultantClassroom'", TextView.class);
    // The law classroom image is bound but gets no listener; only its text can be clicked.
    target.mImgLawClassroom = Utils.findRequiredViewAsType(source, R.id.home_img_law_classroom, "field 'mImgLawClassroom'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.home_text_law_classroom, "field 'mTextLawClassroom' and method 'toClick'");
    target.mTextLawClassroom = Utils.castView(view, R.id.home_text_law_classroom, "field 'mTextLawClassroom'", TextView.class);
    lawClassroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields below releases the fragment's references to the views once the binding
    // ends.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mLayoutSearch = null;
    target.mBanner = null;
    target.mRvCategoryList = null;
    target.mImgConsultantClassroom = null;
    target.mTextConsultantClassroom = null;
    target.mImgLawClassroom = null;
    target.mTextLawClassroom = null;

    // The listeners are removed from the stored views, and then the references to those views are
    // dropped as well.
    searchView.setOnClickListener(null);
    searchView = null;
    consultantClassroomView.setOnClickListener(null);
    consultantClassroomView = null;
    lawClassroomView.setOnClickListener(null);
    lawClassroomView = null;
  }
}
