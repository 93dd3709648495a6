/*
 * Lists chat contacts with an avatar and a nickname, and opens a private conversation through
 * RouteUtils when one is tapped. The adapter is built with the list to show and the id of the
 * sending user. That id, the contact's rongcloud_id and its nickname go into the bundle given to
 * the conversation screen. A long-click listener can be set from outside and is told the position
 * of the pressed row.
 */
package com.bralavel.www.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bralavel.www.R;
import com.bralavel.www.model.MsgChatList;
import com.bralavel.www.utils.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MessageChatListAdapter extends RecyclerView.Adapter<MessageChatListAdapter.ViewHolder> {
    private List<MsgChatList> mDataList = new ArrayList<>();
    private Context mContext;
    private String mSendUserId;

    /**
     * Keeps a reference to the caller's list, not a copy, so the caller changes the rows by
     * editing that list and then notifying the adapter.
     */
    public MessageChatListAdapter(Context context, List<MsgChatList> datalist, String sendUserId) {
        mContext = context;
        mDataList = datalist;
        mSendUserId = sendUserId;

    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_chat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MessageChatListAdapter.ViewHolder holder, int position) {
        MsgChatList msgChatList = mDataList.get(position);
        // Avatars that start with https are loaded as given; any other value is treated as a path
        // and resolved through UrlUtils.getCoverPath first.
        if (msgChatList.avatar.startsWith("https")) {
            Glide.with(mContext).load(msgChatList.avatar).into(holder.mImgUserPhoto);
        } else {
            Glide.with(mContext).load(UrlUtils.getCoverPath(msgChatList.avatar)).into(holder.mImgUserPhoto);
        }
        holder.mTextUserName.setText(msgChatList.nickname);
        holder.itemView.setOnClickListener(v -> {
            // Each tap opens a private conversation with the contact's rongcloud_id as the target;
            // the bundle also sets the order type to message.
            Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
            Bundle bundle = new Bundle();
            bundle.putString("key_send_user_id", mSendUserId);
            bundle.putString("key_target_id", msgChatList.rongcloud_id);
            bundle.putString("key_target_nick_name", msgChatList.nickname);
            bundle.putString("key_message_order_type", "message");
            RouteUtils.routeToConversationActivity(mContext, conversationType, msgChatList.rongcloud_id, bundle);
        });

        // The long-click handler is attached only if a listener is already set when the row binds,
        // so rows bound before setOnItemLongClickListener is called get no handler until they are
        // bound again.
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemLongClickListener.onItemLongClick(v, position);
                    // Returning true marks the long press as handled, so the view does not also
                    // fire its normal click afterwards.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView mImgUserPhoto;
        private final TextView mTextUserName;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            mImgUserPhoto = itemView.findViewById(R.id.item_message_chat_img_user_photo);
            mTextUserName = itemView.findViewById(R.id.item_message_chat_text_user_name);
        }


    }

    //item长按事件监听
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    private OnItemLongClickListener mOnItemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }
}
