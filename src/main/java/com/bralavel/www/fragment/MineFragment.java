/*
 * Profile screen that shows the user's avatar and nickname and opens the related screens.
 * ButterKnife binds the views in onCreateView, and initView then loads the user info, installs a
 * connection-status listener and wires pull-to-refresh. loadUserInfo is the one refresh path: it
 * runs on creation, on each swipe, and whenever a bus event of type 1001 arrives. It stores
 * avatar, nickname and phone in fields that toClick later passes to other activities. The fragment
 * registers with EventManager in onCreate and unregisters in onDestroy, so its subscription
 * outlives any single view.
 */
package com.bralavel.www.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.bralavel.framework.action.ActivityAction;
import com.bralavel.framework.action.ToastAction;
import com.bralavel.framework.base.BaseDialog;
import com.bralavel.framework.dialog.MessageDialog;
import com.bralavel.framework.event.EventManager;
import com.bralavel.framework.event.MessageEvent;
import com.bralavel.framework.utils.GlideConfig;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.R;
import com.bralavel.www.StudyDurationActivity;
import com.bralavel.www.activity.AboutActivity;
import com.bralavel.www.activity.CommentActivity;
import com.bralavel.www.activity.ConsultingRecordActivity;
import com.bralavel.www.activity.FriendsActivity;
import com.bralavel.www.activity.GroupOrderActivity;
import com.bralavel.www.activity.LoginActivity;
import com.bralavel.www.activity.MyIntegralActivity;
import com.bralavel.www.activity.OrderActivity;
import com.bralavel.www.activity.PersonalActivity;
import com.bralavel.www.activity.SettingsActivity;
import com.bralavel.www.activity.WalletActivity;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.MyUserInfo;
import com.bralavel.www.cloud.CloudManager;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imlib.RongIMClient;

import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineFragment extends Fragment implements ToastAction, ActivityAction, SwipeRefreshLayout.OnRefreshListener {

    /** CircleImageView */
    @BindView(R.id.mine_img_user_photo)
    CircleImageView mImgUserPhoto;

    /** TextView */
    @BindView(R.id.mine_text_user_name)
    TextView mTextUserName;
    @BindView(R.id.mine_text_see_all_group_order)
    TextView mTextSeeAllGroupOrder;
    @BindView(R.id.mine_text_see_all_order)
    TextView mTextSeeAllOrder;
    @BindView(R.id.mine_text_group_order)
    TextView mTextGroupOrder;

    /** LinearLayout */
    @BindView(R.id.mine_ll_unpaid_order)
    LinearLayout mLayoutUnpaidOrder;
    @BindView(R.id.mine_ll_group_order)
    LinearLayout mLayoutGroupOrder;
    @BindView(R.id.mine_ll_my_consultant)
    LinearLayout mLayoutMyConsultant;
    @BindView(R.id.mine_ll_learning_duration)
    LinearLayout mLayoutLearningDuration;
    @BindView(R.id.mine_ll_wallet)
    LinearLayout mLayoutWallet;
    @BindView(R.id.mine_ll_integral)
    LinearLayout mLayoutIntegral;
    @BindView(R.id.mine_ll_friends)
    LinearLayout mLayoutFriends;
    @BindView(R.id.mine_ll_top_settings)
    LinearLayout mLayoutTopSettings;
    @BindView(R.id.mine_ll_service)
    LinearLayout mLayoutService;
    @BindView(R.id.mine_ll_about)
    LinearLayout mLayoutAbout;
    @BindView(R.id.mine_ll_comment)
    LinearLayout mLayoutComment;

    /** 用户名称 */
    private String mNickName, mPhone, mUserPhoto;
    /**
     * Its spinner is switched on at the start of every loadUserInfo call and switched off in each
     * callback branch.
     */
    @BindView(R.id.mine_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private PictureSelectorStyle mSelectorStyle;

    public MineFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering in onCreate ties the subscription to the fragment's own lifetime, matching
        // the unregister in onDestroy rather than the view's lifetime.
        super.onCreate(savedInstanceState);
        // 注册事件
        EventManager.register(MineFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // AutoSizeConfig is a shared instance, so this switch is not limited to this fragment.
        AutoSizeConfig.getInstance().setCustomFragment(true);
        // Binding must come before initView, because loadUserInfo uses mSwipeRefreshLayout and the
        // name and photo views bound here.
        ButterKnife.bind(this, view);

        initView(view);

        return view;
    }

    private void initView(View view) {

        // The request starts before the refresh colour and listener are set, so the spinner is
        // already running when they are applied.
        loadUserInfo();

        // The isAdded check keeps callbacks that arrive after the fragment is detached from using
        // getContext or startActivity. Of the listed states, only being kicked offline by another
        // client leads to any action.
        CloudManager.getInstance().setConnectionStatusListener(status -> {
            // 判断一：返回状态
            if (this.isAdded() && status != null) {
                if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                        || status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING
                        || status == RongIMClient.ConnectionStatusListener.ConnectionStatus.SIGN_OUT) {
                } else if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
                    // Both stored tokens are removed, so the login screen starts from a signed-out
                    // state.
                    SpUtils.getInstance().deleteKey("key_user_token");
                    SpUtils.getInstance().deleteKey("key_rong_token");

                    Intent intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    // 关闭所有的activity只开一个登录界面
                    intent.putExtra("key_connection_state", 1);
                    // CLEAR_TASK takes effect only together with NEW_TASK, which is why both flags
                    // are set.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE
                        || status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED) {
                } else if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT) {
                }
            }
        });

        // 设置刷新颜色
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color46AAFF));
        // 绑定刷新事件
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void loadUserInfo() {

        // Every branch of both callbacks turns this off again, including the early return on a
        // non-1 business code.
        mSwipeRefreshLayout.setRefreshing(true);

        RetrofitManager.getInstance().getRetrofit().create(Api.class).getUserInfo().enqueue(new Callback<MyUserInfo>() {
            @Override
            public void onResponse(Call<MyUserInfo> call, Response<MyUserInfo> response) {

                int code = response.code();
                // Uses the body's message when there is a body, otherwise the HTTP reason phrase.
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                if (code == 200) {

                    mSwipeRefreshLayout.setRefreshing(false);

                    MyUserInfo info = response.body();
                    // A 200 response with a code other than 1 shows the server message and leaves
                    // the previous name and photo on screen.
                    if (info.getCode() != 1) {
                        toast(info.getMsg());
                        return;
                    }

                    // These fields feed the extras of the profile and friends screens; they stay
                    // null until the first successful load.
                    mUserPhoto = info.getData().getAvatar();
                    mNickName = info.getData().getNickname();
                    mPhone = info.getData().getMobile();

                    mTextUserName.setText(mNickName);
                    // The avatar value goes through UrlUtils.getCoverPath before Glide loads it
                    // into the round image view.
                    GlideConfig.loadUrl(getContext(), UrlUtils.getCoverPath(mUserPhoto), mImgUserPhoto);
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<MyUserInfo> call, Throwable t) {
                mSwipeRefreshLayout.setRefreshing(false);
                toast("个人中心" + t.getMessage());
            }
        });
    }

    /**
     * One handler serves all the clickable rows and texts on this screen; the switch below
     * dispatches on the clicked view's id.
     */
    @OnClick({2131362869, 2131362885, 2131362886, 2131362883, 2131362873, 2131362879, 2131362875, 2131362876,
            2131362880, 2131362874, 2131362871, 2131362870, 2131362877, 2131362872, 2131362878})
    void toClick(View view) {
        // Several ids share a branch; for example, the unpaid-order row and the see-all-order text
        // both open the same order screen.
        switch (view.getId()) {

            case R.id.mine_img_user_photo:
                Intent intent = new Intent(getContext(), PersonalActivity.class);
                intent.putExtra("key_user_photo", mUserPhoto);
                intent.putExtra("key_user_name", mNickName);
                intent.putExtra("key_phone_number", mPhone);
                startActivity(intent);
                // overridePendingTransition is called right after startActivity, so the slide
                // animation applies to this launch.
                getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
                break;

            case R.id.mine_ll_unpaid_order:
            case R.id.mine_text_see_all_order:
                Intent intent1 = new Intent(getContext(), OrderActivity.class);
                // Passes the string "0", not an int, under key_pos_data.
                intent1.putExtra("key_pos_data", "0");
                startActivity(intent1);
                getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
                break;

            case R.id.mine_ll_group_order:
            case R.id.mine_text_see_all_group_order:
                Intent intent2 = new Intent(getContext(), GroupOrderActivity.class);
                startActivity(intent2);
                getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
                break;

            case R.id.mine_ll_my_consultant:
                Intent intent3 = new Intent(getContext(), ConsultingRecordActivity.class);
                startActivity(intent3);
                getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
                break;

            case R.id.mine_ll_learning_duration:
                Intent intent4 = new Intent(getContext(), StudyDurationActivity.class);
                startActivity(intent4);
                getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
                break;

            case R.id.mine_ll_wallet:
                Intent intent5 = new Intent(getContext(), WalletActivity.class);
                startActivity(intent5);
                getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
                break;

            case R.id.mine_ll_integral:
                Intent intent6 = new Intent(getContext(), MyIntegralActivity.class);
                startActivity(intent6);
                getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
                break;

            case R.id.mine_ll_friends:
                Intent intent7 = new Intent(getContext(), FriendsActivity.class);
                // Only photo and name are passed to the friends screen; the phone number is not.
                intent7.putExtra("key_user_photo", mUserPhoto);
                intent7.putExtra("key_user_name", mNickName);
                startActivity(intent7);
                getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
                break;

            case R.id.mine_ll_top_settings:
                Intent intent8 = new Intent(getContext(), SettingsActivity.class);
                startActivity(intent8);
                getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
                break;

            case R.id.mine_ll_service:
                // Calling goes through a confirmation dialog first and then through the CALL_PHONE
                // permission.
                callPhone();
                break;

            case R.id.mine_ll_about:
                // Uses the startActivity(Class) helper from ActivityAction instead of building an
                // Intent.
                startActivity(AboutActivity.class);
                getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
                break;

            case R.id.mine_ll_comment:
                startActivity(CommentActivity.class);
                getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
                break;


            default:
                break;
        }
    }

    /**
     * 拨打电话
     */
    private void callPhone() {

        MessageDialog.Builder builder = new MessageDialog.Builder(getContext());
        builder.setTitle("联系电话").setMessage("400-123-4567").setConfirm("立即呼叫").setCancel("取消");
        builder.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {

                // The permission is requested only after the user confirms, so cancelling the
                // dialog never shows a system prompt.
                XXPermissions.with(getContext()).permission("android.permission.CALL_PHONE").request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // ACTION_CALL places the call without the dialer's own confirmation, which
                        // is why CALL_PHONE has to be granted first.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-123-4567"));
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            toast("被永久拒绝授权，请手动授予电话权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            // A denial that is not permanent only toasts, so the next confirm asks
                            // for the permission again.
                            toast("获取拨打电话权限失败");
                        }
                    }
                });
            }

            @Override
            public void onCancel(BaseDialog dialog) {

            }
        }).show();
    }

    /**
     * Delivered on the main thread, so loadUserInfo can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        // 判断是否是指定的事件类型
        if (event.getType() == 1001) {

            // Only events of type 1001 reload the profile; every other type is ignored.
            loadUserInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消注册事件
        EventManager.unregister(this);
    }

    /**
     * Pull-to-refresh reuses loadUserInfo, which also stops the spinner in each of its callback
     * branches.
     */
    @Override
    public void onRefresh() {
        // 执行刷新数据逻辑
        loadUserInfo();
    }
}
