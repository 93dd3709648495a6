/*
 * Binds the audio fragment's one required content list from its layout into its field and nulls it
 * on unbind, failing at bind time if the view is missing or is not a RecyclerView.
 */
package com.bralavel.www.activity.hear.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class KnowledgeAudioFragment_ViewBinding implements Unbinder {
  private KnowledgeAudioFragment target;

  @UiThread
  public KnowledgeAudioFragment_ViewBinding(KnowledgeAudioFragment target, View source) {
    this.target = target;

    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.knowledge_audio_rv_content, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeAudioFragment target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContentList = null;
  }
}
