/*
 * Binds KnowledgeCategoryFragment's content list field to the RecyclerView with id
 * knowledge_category_rv_list and fails at construction if that view is missing or of another type.
 * unbind nulls the field and may run only once.
 */
package com.bralavel.www.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class KnowledgeCategoryFragment_ViewBinding implements Unbinder {
  private KnowledgeCategoryFragment target;

  public KnowledgeCategoryFragment_ViewBinding(KnowledgeCategoryFragment target, View source) {
    this.target = target;

    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.knowledge_category_rv_list, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KnowledgeCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContentList = null;
  }
}
