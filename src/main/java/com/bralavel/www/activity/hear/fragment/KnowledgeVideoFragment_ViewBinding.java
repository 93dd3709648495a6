/*
 * Binds the video fragment's empty placeholder and content grid from its layout into its fields
 * and nulls both on unbind. Both views are required, so a missing id or a wrong type fails at bind
 * time.
 */
package com.bralavel.www.activity.hear.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class KnowledgeVideoFragment_ViewBinding implements Unbinder {
  private KnowledgeVideoFragment target;

  @UiThread
  public KnowledgeVideoFragment_ViewBinding(KnowledgeVideoFragment target, View source) {
    this.target = target;

    target.mEmptyView = Utils.findRequiredView(source, R.id.knowledge_video_empty_view, "field 'mEmptyView'");
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.knowledge_video_rv_content, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeVideoFragment target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRvContentList = null;
  }
}
