/*
 * Binds the article fragment's empty placeholder and content list from its inflated layout into
 * its fields, and clears them again on unbind. Both views are required, so a missing id or a wrong
 * type fails at bind time.
 */
package com.bralavel.www.activity.hear.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class KnowledgeArticleFragment_ViewBinding implements Unbinder {
  private KnowledgeArticleFragment target;

  @UiThread
  public KnowledgeArticleFragment_ViewBinding(KnowledgeArticleFragment target, View source) {
    this.target = target;

    target.mEmptyView = Utils.findRequiredView(source, R.id.knowledge_article_empty, "field 'mEmptyView'");
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.knowledge_article_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeArticleFragment target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRvContentList = null;
  }
}
