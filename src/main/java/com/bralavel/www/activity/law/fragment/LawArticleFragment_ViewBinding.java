/*
 * Copies the fragment's two bound views out of its inflated layout into its fields, and unbind
 * sets those fields back to null. Each lookup fails at construction, naming the quoted field, if
 * the id is missing or the view has a different type.
 */
package com.bralavel.www.activity.law.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralavel.www.R;

public class LawArticleFragment_ViewBinding implements Unbinder {
  private LawArticleFragment target;

  public LawArticleFragment_ViewBinding(LawArticleFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.law_article_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.law_article_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LawArticleFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRvContentList = null;
  }
}
