/*
 * Shows the signed-in user's chat list. onCreateView calls initView, which finds the views, sets
 * row spacing, starts the empty-state animation, shows a notification-permission banner when
 * needed, and then calls loadUserInfo. That Retrofit call stores the token and chat id in fields
 * and preferences, and only its success path chains into requestChatList. requestChatList parses
 * the OkHttp string response into mDataList and hands it to a newly built adapter. The chat list
 * therefore waits on the user-info call, and the empty view and the list swap visibility depending
 * on whether the response carries data.
 */
package com.bralavel.www.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.logger.Logger;
import com.bralavel.framework.action.ToastAction;
import com.bralavel.framework.base.BaseDialog;
import com.bralavel.framework.dialog.MessageDialog;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.R;
import com.bralavel.www.adapter.MessageChatListAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.MyUserInfo;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.model.MsgChatList;
import com.bralavel.www.utils.SizeUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageFragment extends Fragment implements ToastAction {

    /**
     * Banner that is shown while the notification permission is missing; tapping it starts the
     * permission request.
     */
    LinearLayout mLayoutNotify;

    /**
     * Both are filled only by a successful loadUserInfo. mToken becomes the request header in
     * requestChatList, and mRongUserId is also given to the adapter.
     */
    private String mToken, mRongUserId;
    private View mEmptyView;
    private LottieAnimationView mLottieEmptyView;
    private final int mTimeLimit = 0;
    /**
     * Backing list shared by the adapter and the long-click handler, so adapter positions index
     * straight into it; it is cleared and refilled on each successful chat-list response.
     */
    private final List<MsgChatList> mDataList = new ArrayList<>();
    private RecyclerView mRvChatList;
    private MessageChatListAdapter mAdapter;
    private final String mScore = "message";

    public MessageFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to container, because the fragment manager adds the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        ButterKnife.bind(this, view);

        initView(view);

        return view;
    }

    private void initView(View view) {

        mLayoutNotify = view.findViewById(R.id.message_ll_notify);
        mEmptyView = view.findViewById(R.id.message_empty_view);
        mRvChatList = view.findViewById(R.id.message_rv_chat_list);
        mLottieEmptyView = view.findViewById(R.id.message_lottie_empty);

        mRvChatList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 2.5 dip above and below every row, so two neighbouring rows end up 5 dip apart.
        mRvChatList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                outRect.top = SizeUtils.dip2px(getContext(), 2.5f);
                outRect.bottom = SizeUtils.dip2px(getContext(), 2.5f);
            }
        });

        // The animation is loaded and started at once, even though a later response may hide the
        // empty view.
        mLottieEmptyView.setAnimation("message_empty.json");
        mLottieEmptyView.playAnimation();

        // The permission check runs before the network call, so the banner state does not wait on
        // the server.
        requestNotification();

        loadUserInfo();
    }

    private void requestNotification() {

        // When the permission is already granted, the banner is hidden and no click listener is
        // installed.
        if (XXPermissions.isGranted(getActivity(), "android.permission.POST_NOTIFICATIONS")) {
            mLayoutNotify.setVisibility(View.GONE);
        } else {
            mLayoutNotify.setVisibility(View.VISIBLE);
            // Each tap starts a new request through XXPermissions; the banner is hidden only when
            // every requested permission was granted.
            mLayoutNotify.setOnClickListener(view -> XXPermissions.with(getActivity()).permission("android.permission.POST_NOTIFICATIONS").request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        toast("通知权限已开启");
                        mLayoutNotify.setVisibility(View.GONE);
                    } else {
                        toast("部分通知权限未被授予");
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    if (never) {
                        toast("通知权限被永久拒绝授权，请手动授予通知权限");
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(getActivity(), permissions);
                    } else {
                        toast("通知权限未被授予，请授予通知权限");
                    }
                }
            }));
        }
    }

    private void loadUserInfo() {


        // Runs asynchronously. Any HTTP error, transport failure or business code other than 1
        // only toasts and never requests the chat list.
        RetrofitManager.getInstance().getRetrofit().create(Api.class).getUserInfo().enqueue(new Callback<MyUserInfo>() {
            @Override
            public void onResponse(Call<MyUserInfo> call, Response<MyUserInfo> response) {
                int code = response.code();
                // The toast text prefers the body's own message and falls back to the HTTP reason
                // phrase when the body is null.
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                if (code == 200) {


                    MyUserInfo info = response.body();
                    // HTTP 200 alone is not success: the body's code must also be 1, otherwise its
                    // message is shown and nothing is stored.
                    if (info.getCode() != 1) {
                        toast(info.getMsg());
                        return;
                    }

                    mToken = info.getData().getToken();
                    mRongUserId = info.getData().getRy_userId();
                    String avatar = info.getData().getAvatar();
                    String nickname = info.getData().getNickname();
                    // The sending user's chat id, nickname and avatar are saved in shared
                    // preferences under fixed keys, apart from the fields kept here.
                    SpUtils.getInstance().putString("key_send_user_id", mRongUserId);
                    SpUtils.getInstance().putString("key_send_user_name", nickname);
                    SpUtils.getInstance().putString("key_send_user_photo", avatar);

                    requestChatList(mToken, mRongUserId);
                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<MyUserInfo> call, Throwable t) {
                toast("用户信息" + t.getMessage());
            }
        });
    }

    /**
     * 会话列表
     */
    private void requestChatList(String token, String rongcloudId) {

        // Sends the chat id as a form parameter and the token as a header; the reply comes back as
        // a raw string that is parsed by hand below.
        OkHttpUtils.post().url("https://api.service.example/api/mic/chat/getRyUserList").addHeader("token", mToken).addParams("rongcloud_id", rongcloudId).build().execute(new StringCallback() {

            @Override
            public void onResponse(String response, int id) {

                Logger.e("requestChatList---> " + response);

                try {
                    JSONObject rootJson = new JSONObject(response);
                    int retCode = rootJson.optInt("code");
                    String msg = rootJson.optString("msg");
                    // Only code 1 counts as success; any other value toasts msg and leaves the
                    // current list and visibility unchanged.
                    if (retCode == 1) {

                        JSONObject dataJson = rootJson.optJSONObject("data");
                        // optJSONObject returns null when data is missing or is not an object, and
                        // that case is shown as an empty chat list.
                        if (dataJson == null || "null".equals(dataJson)) {
                            mEmptyView.setVisibility(View.VISIBLE);
                            mRvChatList.setVisibility(View.GONE);
                            return;
                        }

                        mEmptyView.setVisibility(View.GONE);
                        mRvChatList.setVisibility(View.VISIBLE);

                        // Clearing first keeps a repeated response from duplicating rows.
                        mDataList.clear();
                        // Each key under data holds one conversation object. Only its
                        // rongcloud_id, avatar and nickname are kept, and optString turns a
                        // missing field into an empty string. A value that is not an object makes
                        // getJSONObject throw, which sends control to the catch block.
                        Iterator<String> iterator = dataJson.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            JSONObject uidJson = dataJson.getJSONObject(key);

                            MsgChatList mMsgChat = new MsgChatList();
                            mMsgChat.rongcloud_id = uidJson.optString("rongcloud_id");
                            mMsgChat.avatar = uidJson.optString("avatar");
                            mMsgChat.nickname = uidJson.optString("nickname");

                            mDataList.add(mMsgChat);
                        }

                        // A new adapter is built for every successful response instead of
                        // refreshing the old one, and it also receives the current user's chat id.
                        mAdapter = new MessageChatListAdapter(getContext(), mDataList, mRongUserId);
                        mAdapter.setOnItemLongClickListener(new MessageChatListAdapter.OnItemLongClickListener() {
                            @Override
                            public void onItemLongClick(View v, int position) {

                                // position indexes mDataList, the same list the adapter displays.
                                MsgChatList mMsgChat = mDataList.get(position);
                                MessageDialog.Builder builder = new MessageDialog.Builder(getContext());
                                builder.setTitle("删除该聊天").setMessage("删除后无法恢复，确定删除聊天记录吗？").setConfirm("删除").setCancel("取消");
                                builder.setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        // Confirming only toasts the chat id of the long-pressed
                                        // entry; cancel does nothing.
                                        toast(mMsgChat.rongcloud_id);
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {

                                    }
                                }).show();
                            }
                        });
                        mRvChatList.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        toast(msg);
                    }
                } catch (JSONException e) {
                    // On malformed JSON the error is printed and the empty view replaces the list.
                    e.printStackTrace();
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRvChatList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // A network error only toasts; the list and the empty view keep their previous
                // state.
                toast("会话列表" + e.getMessage());
            }
        });
    }
}
