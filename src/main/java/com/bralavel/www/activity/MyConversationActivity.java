/*
 * Opens a private chat with one target user and can block sending based on a server check of the
 * order behind it. initView reads order and user values from the launching Intent's extras and the
 * sender's name and photo from preferences, sets the title, hosts a ConversationFragment,
 * refreshes the sender's cached profile and registers the AssistanceMessage type with its
 * provider. It then runs at most one order check, chosen by key_message_order_type, and deletes
 * the conversation's stored messages. If the check answers HTTP 200 with a body code other than 1,
 * a message interceptor is set on IMCenter that refuses every outgoing send and shows the server's
 * text. onDestroy cancels the pending check and removes that interceptor.
 */
package com.bralavel.www.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.bralavel.framework.action.ToastAction;
import com.bralavel.framework.statusbar.StatusBarUtil;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.MessageListSendFilter;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.message.AssistanceMessage;
import com.bralavel.www.message.MyExtensionModule;
import com.bralavel.www.message.provider.AssistanceProvider;
import com.bralavel.www.utils.UrlUtils;
import com.bralavel.www.view.ConfirmPopWindow;

import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyConversationActivity extends FragmentActivity implements ToastAction {

    @BindView(R.id.my_conversatio_ll_left_back)
    LinearLayout mLayoutBack;

    @BindView(R.id.my_conversatio_text_title)
    TextView mTextTitle;

    @BindView(R.id.my_conversatio_img_more)
    ImageView mImgMore;

    /**
     * Chat partner id, used as the conversation target for sending, deleting and both order
     * checks.
     */
    private String mTargetId;
    private String mTargetNickName;

    /**
     * Sender id from the Intent extras; the sender's name and photo come from preferences instead.
     */
    private String mSendUserId;
    private String mSendUserName;
    private String mSendUserPhoto;

    /**
     * Read with getInt, so it is 0 when the extra is absent; only the team check sends it.
     */
    private int mOrderId;
    /**
     * Read from the same key_message_order_type extra as mScore, and used to pick which check
     * runs.
     */
    private String mMessageType;
    /**
     * Holds the key_message_order_type extra and is sent as the last argument of both order
     * checks.
     */
    private String mScore;
    private String mOrderState;
    /** The order check in flight, cancelled when the screen goes. */
    private Call<MessageListSendFilter> mFilterCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_conversation);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mSendUserName = SpUtils.getInstance().getString("key_send_user_name", "");
        mSendUserPhoto = SpUtils.getInstance().getString("key_send_user_photo", "");

        // The launching Intent must carry extras; with none, bundle is null and the next line
        // throws.
        Bundle bundle = getIntent().getExtras();
        mOrderId = bundle.getInt("key_order_id");
        mSendUserId = bundle.getString("key_send_user_id");
        mTargetId = bundle.getString("key_target_id");
        mTargetNickName = bundle.getString("key_target_nick_name");
        mScore = bundle.getString("key_message_order_type");
        mOrderState = bundle.getString("key_order_state");
        mTextTitle.setText(mTargetNickName + "•[图文]");

        // The extension module is set on the shared manager before the conversation fragment is
        // created and attached.
        RongExtensionManager.getInstance().setExtensionConfig(new MyExtensionModule());
        ConversationFragment fragment = new ConversationFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        // commit schedules the transaction, so the fragment attaches after initView returns, not
        // at this line.
        transaction.commit();
        refreshUserInfo();
        //自定义的消息
        RongConfigCenter.conversationConfig().addMessageProvider(new AssistanceProvider());
        List<Class<? extends MessageContent>> list = new ArrayList<>();
        list.add(AssistanceMessage.class);
        RongIMClient.registerMessageType(list);

        // isMessageType may start a network check whose answer arrives later; deleteMessage runs
        // without waiting for it.
        isMessageType();
        deleteMessage();
    }

    //刷新用户信息
    private void refreshUserInfo() {
        // 刷新用户
        UserInfo user = new UserInfo(mSendUserId, mSendUserName, Uri.parse(UrlUtils.getCoverPath(mSendUserPhoto)));
        RongUserInfoManager.getInstance().refreshUserInfoCache(user);
        Logger.e("refreshUserInfo---> " + UrlUtils.getCoverPath(mSendUserPhoto));
    }

    private void sendMessage() {
        //消息体
        AssistanceMessage messageContent = new AssistanceMessage();
        //自定义参数
        messageContent.setMsgAge("24");
        messageContent.setMsgSex("男");
        messageContent.setMsgDescContent("测试一下看看");
        // Wraps the custom AssistanceMessage with fixed test values as a private message to
        // mTargetId.
        Message message = Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE, messageContent);
        // The two nulls are the push content and push data; the callbacks only log the result.
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                //消息成功存到本地数据库的回调
            }

            @Override
            public void onSuccess(Message message) {
                //消息通过网络发送成功的回调
                Log.e("MyConversationActivity", "onSuccess: " + message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                //消息发送失败的回调
                Log.e("MyConversationActivity", "errorCode: " + errorCode.getValue());
            }
        });
    }

    private void isMessageType() {
        // key_message_order_type must be present, since equals is called on the result; a missing
        // extra throws here.
        mMessageType = getIntent().getStringExtra("key_message_order_type");
        // Example: "team" runs isOrderIdState, "message" runs isOrderState, "order" only logs, and
        // any other value does nothing, so at most one check is started.
        if (mMessageType.equals("order")) {
            //普通订单
            Logger.e("isMessageType---> " + mMessageType);
        } else if (mMessageType.equals("team")) {
            //团队订单
            Logger.e("isMessageType---> " + mMessageType);
            isOrderIdState();
        } else if (mMessageType.equals("message")) {
            //图文消息
            Logger.e("isMessageType---> " + mMessageType);
            isOrderState();
        }
    }

    //团队订单检测订单状态
    private void isOrderIdState() {
        // Stored in mFilterCall so onDestroy can cancel it; one field is enough because
        // isMessageType starts at most one check.
        mFilterCall = RetrofitManager.getInstance().getRetrofit().create(Api.class)
                .postMessageOrderListSendFilter(mOrderId, mSendUserId, mTargetId, mScore);
        mFilterCall.enqueue(new Callback<MessageListSendFilter>() {
            @Override
            public void onResponse(Call<MessageListSendFilter> call, Response<MessageListSendFilter> response) {
                int code = response.code();
                // On an HTTP error the body is usually null, so the status message from the
                // response is used instead.
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                if (code == 200) {
                    MessageListSendFilter messageListSendFilter = response.body();
                    // On HTTP 200 the body is taken as present; a body code of 1 means sending is
                    // allowed and nothing changes.
                    int code1 = messageListSendFilter.getCode();
                    if (code1 == 1) {

                    } else {
                        // Example: HTTP 200 with body code 0 and a refusal text shows that text
                        // now and again on every later send attempt.
                        toast(messageListSendFilter.getMsg());
                        // The interceptor goes on the IMCenter singleton; onDestroy removes it.
                        messageInterceptor(messageListSendFilter.getMsg());
                    }
                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<MessageListSendFilter> call, Throwable t) {
                // A call cancelled in onDestroy also ends here; the check keeps a closed screen
                // from showing an error toast.
                if (!call.isCanceled()) {
                    toast("查询订单状态" + t.getMessage());
                }
            }
        });
    }

    //图文咨询检测订单
    private void isOrderState() {
        // Same flow as the team check, without the order id in the request.
        mFilterCall = RetrofitManager.getInstance().getRetrofit().create(Api.class)
                .postMessageListSendFilter(mSendUserId, mTargetId, mScore);
        mFilterCall.enqueue(new Callback<MessageListSendFilter>() {
            @Override
            public void onResponse(Call<MessageListSendFilter> call, Response<MessageListSendFilter> response) {
                int code = response.code();
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                if (code == 200) {
                    MessageListSendFilter messageListSendFilter = response.body();
                    int code1 = messageListSendFilter.getCode();
                    if (code1 == 1) {

                    } else {
                        toast(messageListSendFilter.getMsg());
                        messageInterceptor(messageListSendFilter.getMsg());
                    }
                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<MessageListSendFilter> call, Throwable t) {
                if (!call.isCanceled()) {
                    toast("查询订单状态" + t.getMessage());
                }
            }
        });
    }

    /**
     * The given text is captured by the interceptor and shown each time a send is refused.
     */
    private void messageInterceptor(String messageListSendFilter) {
        //监听消息的发送接收
        IMCenter.getInstance().setMessageInterceptor(new MessageInterceptor() {
            /*
             * 接收到消息的处理；
             * 返回值：false，代表继续SDK处理消息通知；true，则停止SDK的消息处理；
             */
            @Override
            public boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline) {
                return false;
            }

            /*
             * 消息发送前的拦截；
             * 返回值：false，代表继续SDK处理消息通知；true，则停止SDK的消息处理；
             */
            @Override
            public boolean interceptOnSendMessage(Message message) {
                toast(messageListSendFilter);
                // Returning true stops the SDK from sending, so every outgoing message is refused
                // while this interceptor is set.
                return true;
            }

            /*
             * 消息发送后的拦截；
             * 返回值：false，代表继续SDK处理消息通知；true，则停止SDK的消息处理；
             */
            @Override
            public boolean interceptOnSentMessage(Message message) {
                // The remaining hooks return false, leaving received, sent and stored messages to
                // normal SDK handling.
                return false;
            }

            /*
             * 收到的消息入库前的拦截，
             * 返回值：true，代表停止SDK的入库和消息通知；false，则代表继续SDK的入库和消息通知；
             */
            @Override
            public boolean interceptOnInsertIncomingMessage(Conversation.ConversationType conversationType, String targetId, String senderId, Message.ReceivedStatus receivedStatus, MessageContent content, long sendTime) {
                return false;
            }

            /*
             * 发出的消息入库前的拦截，
             * 返回值：true，代表停止SDK的入库和消息通知；false，则代表继续SDK的入库和消息通知；
             */
            @Override
            public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType conversationType, String targetId, Message.SentStatus sentStatus, MessageContent content, long sendTime) {
                return false;
            }
        });
    }

    /**
     * Runs on every opening of the screen, so the chat with mTargetId starts without earlier
     * stored messages.
     */
    private void deleteMessage(){
        //删除会话所有消息
        RongIM.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, mTargetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                Logger.e("deleteMessage---> " + aBoolean.booleanValue());
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.e("deleteMessage---> " + errorCode.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The refusal belongs to this chat only, and a check still on its way can't set it later
        if (mFilterCall != null) {
            mFilterCall.cancel();
        }
        // Runs even when no interceptor was set, which is harmless because it only sets null.
        IMCenter.getInstance().setMessageInterceptor(null);
        super.onDestroy();
    }

    /**
     * Both ids are bound to this method by the view binding class; the switch tells them apart by
     * id.
     */
    @OnClick({R.id.my_conversatio_ll_left_back, R.id.my_conversatio_img_more})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.my_conversatio_img_more:
                // The popup is anchored at the bottom of the more icon.
                new ConfirmPopWindow(MyConversationActivity.this).showAtBottom(mImgMore);
                break;
            case R.id.my_conversatio_ll_left_back:
                finish();
                break;
        }
    }
}
