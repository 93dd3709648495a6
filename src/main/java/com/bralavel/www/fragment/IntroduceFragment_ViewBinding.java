/*
 * Finds the field grid and the description text in IntroduceFragment's layout and stores them in
 * its fields, failing with the quoted field name if either is missing. unbind sets both to null
 * and throws if it is called a second time.
 */
package com.bralavel.www.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class IntroduceFragment_ViewBinding implements Unbinder {
  private IntroduceFragment target;

  public IntroduceFragment_ViewBinding(IntroduceFragment target, View source) {
    this.target = target;

    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.introduce_rv_field_content, "field 'mRvContentList'", RecyclerView.class);
    target.mTextDesc = Utils.findRequiredViewAsType(source, R.id.introduce_text_desc, "field 'mTextDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    IntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail.
    this.target = null;

    target.mRvContentList = null;
    target.mTextDesc = null;
  }
}
