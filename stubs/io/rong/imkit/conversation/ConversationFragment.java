// Stand-in for RongCloud IMKit's ConversationFragment: a private conversation as a plain message list,
// a "+" plug-in panel, a text input and a send button; built in code.
package io.rong.imkit.conversation;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.IExtensionConfig;
import io.rong.imkit.conversation.extension.IPluginModule;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.List;

public class ConversationFragment extends Fragment {
    private String mTargetId;
    private ScrollView mScrollView;
    private LinearLayout mListLayout;
    private EditText mInput;

    private final RongIMClient.OnReceiveMessageListener mReceiveListener = (message, left) -> {
        if (message.getTargetId().equals(mTargetId)) {
            addMessage(message);
        }
        return false;
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // The target id is read only from the activity's intent extra, and the conversation type
        // is always PRIVATE in this stub, unlike IMKit's ConversationFragment, which also serves
        // group and other conversation types.
        mTargetId = requireActivity().getIntent().getStringExtra(RouteUtils.TARGET_ID);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mScrollView = new ScrollView(context);
        mListLayout = new LinearLayout(context);
        mListLayout.setOrientation(LinearLayout.VERTICAL);
        mScrollView.addView(mListLayout);
        root.addView(mScrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // Plug-in panel, shown by "+"
        LinearLayout panel = new LinearLayout(context);
        panel.setVisibility(View.GONE);
        IExtensionConfig config = RongExtensionManager.getInstance().getExtensionConfig();
        List<IPluginModule> plugins = config == null ? null
                : config.getPluginModules(Conversation.ConversationType.PRIVATE, mTargetId);
        for (int i = 0; plugins != null && i < plugins.size(); i++) {
            IPluginModule plugin = plugins.get(i);
            int index = i;
            Button item = new Button(context);
            item.setText(plugin.getTitle(context));
            item.setOnClickListener(v -> plugin.onClick(this, index));
            panel.addView(item);
        }

        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        Button more = new Button(context);
        more.setText("+");
        more.setOnClickListener(v -> panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        mInput = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = mInput.getText().toString().trim();
            if (!text.isEmpty()) {
                mInput.setText("");
                sendMessage(TextMessage.obtain(text));
            }
        });
        if (plugins != null && !plugins.isEmpty()) {
            inputBar.addView(more);
        }
        inputBar.addView(mInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(send);
        root.addView(inputBar);
        root.addView(panel);

        RongIMClient.addOnReceiveMessageListener(mReceiveListener);
        loadHistory();
        return root;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeOnReceiveMessageListener(mReceiveListener);
        super.onDestroyView();
    }

    /** Sends content to this conversation through RongIM, which honours the message interceptor. */
    public void sendMessage(MessageContent content) {
        Message message = Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE, content);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                addMessage(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), "发送失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** This device's messages; when it has none, the server's history. */
    private void loadHistory() {
        RongIMClient.ResultCallback<List<Message>> show = new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                // Newest first: add from the end
                for (int i = messages.size() - 1; i >= 0; i--) {
                    addMessage(messages.get(i));
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        };
        // Only one page of up to 50 messages is loaded, and only once; IMKit's fragment loads
        // older pages as the user scrolls back.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, mTargetId, -1, 50,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        if (messages.isEmpty()) {
                            RongIMClient.getInstance().getRemoteHistoryMessages(Conversation.ConversationType.PRIVATE,
                                    mTargetId, 0, 50, show);
                        } else {
                            show.onSuccess(messages);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    /** One row: the sender's cached name, if any, over the provider's view; own messages at the right. */
    private void addMessage(Message message) {
        IMessageProvider provider = RongConfigCenter.conversationConfig().getMessageProvider(message.getContent());
        // Content that no registered provider accepts is dropped here, whereas IMKit renders it
        // with an unknown-message item.
        if (provider == null || getView() == null) {
            return;
        }
        LinearLayout row = new LinearLayout(mListLayout.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(24, 12, 24, 12);
        boolean mine = message.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId());
        row.setGravity(mine ? Gravity.END : Gravity.START);
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        if (user != null) {
            TextView name = new TextView(row.getContext());
            name.setText(user.getName());
            row.addView(name);
        }
        row.addView(provider.getContentView(row, message.getContent()));
        mListLayout.addView(row);
        mScrollView.post(() -> mScrollView.fullScroll(View.FOCUS_DOWN));
    }
}
