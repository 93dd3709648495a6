/*
 * Copies the fragment's four bound views out of its inflated layout into its fields, and unbind
 * sets all four back to null. mEmptyView is fetched as a plain View with no type check. The other
 * three must match their declared types, or construction fails and names the quoted field.
 */
package com.bralavel.www.activity.law.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralavel.www.R;

public class LawAudioFragment_ViewBinding implements Unbinder {
  private LawAudioFragment target;

  public LawAudioFragment_ViewBinding(LawAudioFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.law_audio_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.law_audio_empty_view, "field 'mEmptyView'");
    target.mTextmEmptyDesc = Utils.findRequiredViewAsType(source, R.id.include_empty_text_desc, "field 'mTextmEmptyDesc'", TextView.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.law_audio_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LawAudioFragment target = this.target;
    // A second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mEmptyView = null;
    target.mTextmEmptyDesc = null;
    target.mRvContentList = null;
  }
}
