/*
 * Lists the user's withdrawal accounts and lets the user delete or add one. Setup builds a spaced
 * RecyclerView whose adapter reads the shared mDataList, and loadAccountList then appends the
 * server's accounts to that list and shows either the list or an empty view. Deleting asks for
 * confirmation in a dialog, calls the delete endpoint and removes the row when the server reports
 * success. Adding opens AddAccountActivity for a result, and a RESULT_OK with the matching request
 * code clears the list and reloads it. Every request failure ends in a toast.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.adapter.CommonAdapter;
import com.bralavel.framework.adapter.CommonViewHolder;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.framework.base.BaseDialog;
import com.bralavel.framework.dialog.MessageDialog;
import com.bralavel.framework.event.MessageEvent;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.DeleteAccount;
import com.bralavel.www.bean.WithdrawalAccount;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//我的账户#
public class WithdrawalAccountActivity extends BaseActivity {
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    @BindView(R.id.withdrawal_empty_view)//空数据视图
            View mEmptyView;
    @BindView(R.id.withdrawal_rv_content_list)//列表数据
            RecyclerView mRvContentList;

    @BindView(R.id.withdrawal_btn_add_account)//添加账户按钮
            Button mBtnAddAccount;

    /**
     * Passed to AddAccountActivity and matched in onActivityResult; any other request code or
     * result leaves the list as it is.
     */
    private static final int ADD_ACCOUNT_REQUEST_CODE = 1401;
    private CommonAdapter<WithdrawalAccount.DataBean> mAdapter;
    /**
     * Shared by the adapter and both network callbacks; the adapter reads it directly, so each
     * change to it is paired with a notify call.
     */
    private List<WithdrawalAccount.DataBean> mDataList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_withdrawal_account;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("我的账户");
        
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        // Each row gets 6dp above and below and 12dp left and right, converted to pixels for the
        // screen density; two neighbouring rows therefore sit 12dp apart, because one row's bottom
        // offset and the next row's top offset add up.
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(WithdrawalAccountActivity.this, 6);
                outRect.bottom = SizeUtils.dip2px(WithdrawalAccountActivity.this, 6);
                outRect.left = SizeUtils.dip2px(WithdrawalAccountActivity.this, 12);
                outRect.right = SizeUtils.dip2px(WithdrawalAccountActivity.this, 12);
            }
        });
        
        mAdapter = new CommonAdapter<>(mDataList, new CommonAdapter.OnBindDataListener<WithdrawalAccount.DataBean>() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_withdrawal_account;
            }

            @Override
            public void onBindViewHolder(final WithdrawalAccount.DataBean bean,
                                         final CommonViewHolder holder, int type, int viewType) {
                ImageView imgType = (ImageView) holder.getView(R.id.item_account_img_type);
                // Only the ALIPAY and WECHAT codes set an icon; any other code leaves the image
                // untouched.
                if (bean.getBankCode().equals("ALIPAY")) {
                    imgType.setImageResource(R.drawable.ic_icon_alipay);
                } else if (bean.getBankCode().equals("WECHAT")) {
                    imgType.setImageResource(R.drawable.ic_icon_wechatpay);
                }
                holder.setText(R.id.item_account_text_type, bean.getBankName());
                holder.setText(R.id.item_account_text_username, bean.getUsername());
                holder.setText(R.id.item_account_text_cardNumber, bean.getCardCode());
                // The delete listener is set again on every bind, so it always captures the bean
                // and holder of the row currently shown.
                holder.getView(R.id.item_account_text_delete).setOnClickListener(view -> {
                    new MessageDialog.Builder(WithdrawalAccountActivity.this)
                            .setTitle("删除账户").setMessage("是否删除当前账户?").setConfirm("确定").setCancel("取消")
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    // The position is read when the user confirms, not when the
                                    // row was bound, so it accounts for rows removed in the
                                    // meantime.
                                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                                    delAccount(bean.getId(), absoluteAdapterPosition);
                                }
                                @Override
                                public void onCancel(BaseDialog dialog) {
                                }
                            }).show();
                });
            }
        });
        mRvContentList.setAdapter(mAdapter);
        loadAccountList();
    }

    /**
     * Deletes account id on the server and, on success, removes the row at position from the
     * adapter and from mDataList; position must still be a valid index into mDataList when the
     * response arrives.
     */
    final void delAccount(final int id, final int position) {
        RetrofitManager.getInstance().getRetrofit()
                .create(Api.class)
                .postDeleteAccount(id)
                .enqueue(new Callback<DeleteAccount>() {
                    @Override
                    public void onResponse(Call<DeleteAccount> call,
                                           Response<DeleteAccount> response) {
                        int code = response.code();
                        // 非 2xx 响应时 body 为空
                        String msg = response.body() != null ? response.body().getMsg() : response.message();
                        if (code == 200) {
                            DeleteAccount itemList = response.body();
                            if(itemList.getCode() != 1) {
                                //compare服务器code
                                toast(itemList.getMsg());
                                return;
                            }
                            // The server's success message is also shown to the user.
                            toast(itemList.getMsg());
                            mAdapter.notifyItemRemoved(position);
                            mAdapter.notifyItemRangeChanged(position, mDataList.size());
                            mDataList.remove(position);
                            // When the last account is removed, the empty view replaces the list.
                            if (mDataList.isEmpty()) {
                                mEmptyView.setVisibility(View.VISIBLE);
                                mRvContentList.setVisibility(View.GONE);
                            }
                        }else{
                            toast(msg);
                        }
                    }
                    @Override
                    public void onFailure(Call<DeleteAccount> call, Throwable throwable) {
                        toast("删除提现账户" + throwable.getMessage());
                    }
                });
    }

    /**
     * Fetches the accounts and appends them to mDataList without clearing it first, so a caller
     * that wants a fresh list must clear it beforehand, as refreshData does.
     */
    private void loadAccountList() {
        RetrofitManager.getInstance().getRetrofit()
                .create(Api.class)
                .postWithdrawalAccount()
                .enqueue(new Callback<WithdrawalAccount>() {
                    @Override
                    public void onResponse(Call<WithdrawalAccount> call,
                                           Response<WithdrawalAccount> response) {
                        //请求信息
                        int code = response.code();
                        // 非 2xx 响应时 body 为空
                        String errorMsg = response.body() != null ? response.body().getMsg() : response.message();
                        if(code == 200){
                            WithdrawalAccount itemList = response.body();
                            if(itemList.getCode() != 1) {
                                //compare服务器code
                                toast(itemList.getMsg());
                                return;
                            }
                            // A null or empty data array counts as having no accounts and shows
                            // the empty view; for example, two returned accounts are appended and
                            // the list becomes visible.
                            if(itemList.getData() != null && itemList.getData().size() > 0) {
                                mDataList.addAll(itemList.getData());
                                mEmptyView.setVisibility(View.GONE);
                                mRvContentList.setVisibility(View.VISIBLE);
                            }else{
                                mEmptyView.setVisibility(View.VISIBLE);
                                mRvContentList.setVisibility(View.GONE);
                            }
                            // Runs in both branches so the adapter reflects mDataList either way.
                            mAdapter.notifyDataSetChanged();
                        }else{
                            toast(errorMsg);
                        }
                    }
                    
                    @Override
                    public void onFailure(Call<WithdrawalAccount> call, Throwable throwable) {
                        toast("我的账户列表" + throwable.getMessage());
                    }
                });
    }

    @OnClick({R.id.include_ll_left_back, R.id.withdrawal_btn_add_account})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            case R.id.withdrawal_btn_add_account:
                // Starts the add screen with the request code so its result comes back to
                // onActivityResult.
                AddAccountActivity.startAddAccount(this, ADD_ACCOUNT_REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        event.getType();
    }

    /**
     * 刷新数据
     *
     */
    public void refreshData() {
        mAdapter.notifyDataSetChanged();
        // Clearing before loading stops loadAccountList's append from duplicating accounts that
        // are already shown.
        mDataList.clear();
        loadAccountList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the add-account screen triggers the reload; a cancelled
        // screen or any other request code keeps the current list.
        if (resultCode == RESULT_OK && requestCode == ADD_ACCOUNT_REQUEST_CODE) {
            refreshData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
