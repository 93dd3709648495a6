/*
 * Connects the consultation screen to its layout. It finds the back row, title, cover image and
 * list under a root view, assigns them to the screen's fields and forwards debounced back-row
 * clicks to toClick. Only the back row's view is kept here, because it is the only one whose
 * listener unbind must remove. unbind clears the screen's four fields and throws if it is called
 * twice.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class FreeConsultationActivity_ViewBinding implements Unbinder {
  private FreeConsultationActivity target;

  private View mLayoutBackView;

  /**
   * Searches the window's decor view, so the screen's content view must already be set.
   */
  public FreeConsultationActivity_ViewBinding(FreeConsultationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreeConsultationActivity_ViewBinding(final FreeConsultationActivity target, View source) {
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
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.free_img_cover, "field 'mImgCover'", ImageView.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.free_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FreeConsultationActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mImgCover = null;
    target.mRvContentList = null;

    mLayoutBackView.setOnClickListener(null);
    mLayoutBackView = null;
  }
}
