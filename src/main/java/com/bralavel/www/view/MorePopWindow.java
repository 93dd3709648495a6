/*
 * A small popup menu with a follow item that is shown under an anchor view while the host activity
 * is dimmed. showAtBottom dims the window to 0.8, places the popup, stores the consultant id and
 * follow state, and sets the label. Tapping the item sends a follow request through Retrofit and
 * dismisses the popup at once, and the dismiss listener restores full opacity. The server result
 * only appears as a toast. The context is cast to Activity for dimming, so it must be an Activity.
 */
package com.bralavel.www.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bralavel.framework.action.ToastAction;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.Follow;
import com.bralavel.www.manager.RetrofitManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MorePopWindow extends PopupWindow implements View.OnClickListener, ToastAction {

    private Context mContext;
    private View mLayoutFollow;
    private TextView mTextFollow;
    /**
     * 0 shows the follow label and 1 the followed label; any other value leaves the label as it
     * was.
     */
    private int mIsFollow;

    /**
     * Set only by showAtBottom and sent with the follow request, so showAtBottom must run before
     * the item is clicked.
     */
    private int mConsultantId;

    public MorePopWindow(Context context) {
        super(context);
        this.mContext = context;
        initalize();
    }

    private void initalize() {
        View mPopView = LayoutInflater.from(mContext).inflate(R.layout.dialog_more_layout, null);
        mLayoutFollow = mPopView.findViewById(R.id.dialog_more_ll_follow);
        mTextFollow = mPopView.findViewById(R.id.dialog_more_text_follow);
        mLayoutFollow.setOnClickListener(this);
        setContentView(mPopView);
        initWindow();
    }

    private void initWindow() {
        //设置宽高
        setWidth((int) (mContext.getResources().getDisplayMetrics().widthPixels*0.35));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        //设置点击空白处pop消失
        setOutsideTouchable(true);
        update();
        // A transparent background leaves only the layout visible. Together with focusable and
        // outside-touchable, a tap outside the popup dismisses it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // Runs on every dismissal, whether from an item tap or an outside touch, so the dim never
        // outlives the popup.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha((Activity) mContext, 1f);
            }
        });

    }


    /**
     * Applies the alpha to the whole activity window: 0.8 while the popup is open and 1 to restore
     * it.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    public void showAtBottom(View view,int consulentId,int isfollow) {
        backgroundAlpha((Activity) mContext, 0.8f);//0.0-1.0
        // The x offset centres the popup under the anchor. For example, an anchor 200 px wide and
        // a popup 378 px wide give an offset of -89, and the popup sits 10 px below the anchor.
        showAsDropDown(view,(view.getWidth() - getWidth()) / 2,10);
        mConsultantId = consulentId;
        mIsFollow = isfollow;
        if(mIsFollow == 0){
            mTextFollow.setText("关注");
        }else if (mIsFollow == 1){
            mTextFollow.setText("已关注");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_more_ll_follow) {
            toggleFollow();

            // Dismisses right after the request is queued; the popup does not wait for the result.
            dismiss();
        }
    }

    /**
     * Posts "hear" with the stored consultant id. The returned is_follow decides the toast: 0
     * means the follow was cancelled and 1 means it was followed. A code other than 1 shows the
     * server message.
     */
    private void toggleFollow() {
        RetrofitManager.getInstance().getRetrofit().create(Api.class)
                .postFollow("hear",mConsultantId)
                .enqueue(new Callback<Follow>() {
                    @Override
                    public void onResponse(Call<Follow> call, Response<Follow> response) {
                        int responseCode = response.code();
                        // the body is null for non-2xx responses
                        String msg = response.body() != null ? response.body().getMsg() : response.message();
                        // Only HTTP 200 is parsed. Any other status, including other 2xx codes,
                        // shows the body message or the HTTP reason phrase.
                        if (responseCode == 200){
                            Follow mFollw = response.body();
                            if (mFollw.getCode() == 1){
                                if (mFollw.getData().getIs_follow() == 0){
                                    toast("取消成功");
                                }
                                else if (mFollw.getData().getIs_follow() == 1){
                                    toast("关注成功");
                                }
                            }else {
                                toast(mFollw.getMsg());
                            }
                        }else {
                            toast(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<Follow> call, Throwable t) {
                        // Reached on network or conversion failures; the exception message is
                        // shown after a prefix.
                        toast("关注"+t.getMessage());
                    }
                });
    }
}
