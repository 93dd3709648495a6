/*
 * Binds ChatActivity's header, message list and input-bar views from a root view into the
 * activity's fields. Clicks on the back layout and on the more icon are routed to toClick. Those
 * two views are kept here so that unbind can remove their listeners after nulling all seven bound
 * fields. A second unbind throws. The one-argument constructor binds against the window's decor
 * view.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * This and the next field are kept only for unbind, since they are the two views given
   * listeners.
   */
  private View view7f0a0259;

  private View view7f0a00c5;

  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f0a0259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    // Views with no click handler are found and cast in one call and need no stored reference.
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.chat_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    target.mImgSpeech = Utils.findRequiredViewAsType(source, R.id.chat_img_speech, "field 'mImgSpeech'", ImageView.class);
    target.mEditTextContent = Utils.findRequiredViewAsType(source, R.id.chat_et_content, "field 'mEditTextContent'", EditText.class);
    target.mImgExpression = Utils.findRequiredViewAsType(source, R.id.chat_img_expression, "field 'mImgExpression'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chat_img_more, "field 'mImgMore' and method 'toClick'");
    target.mImgMore = Utils.castView(view, R.id.chat_img_more, "field 'mImgMore'", ImageView.class);
    view7f0a00c5 = view;
    // The more icon's listener also calls toClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // target is cleared by the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mRvContentList = null;
    target.mImgSpeech = null;
    target.mEditTextContent = null;
    target.mImgExpression = null;
    target.mImgMore = null;

    // Listeners are detached before the references are dropped, so neither view keeps the activity
    // reachable.
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
    view7f0a00c5.setOnClickListener(null);
    view7f0a00c5 = null;
  }
}
