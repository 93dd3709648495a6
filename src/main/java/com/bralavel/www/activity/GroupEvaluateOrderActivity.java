/*
 * Screen where the user rates a group order with one to five stars and a written comment, then
 * sends both to the server. initView reads the order id and model type from the launching Intent.
 * toClick routes taps on the back view, the five stars and the submit button. The star taps keep
 * mScore and the lit star images in step. submitEvaluate checks the text, posts type, id, score
 * and content through Retrofit in the background, and toasts the server's message or an error.
 * mScore starts at 5, so a user who never taps a star submits five.
 */
package com.bralavel.www.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.BaseModel;
import com.bralavel.www.manager.RetrofitManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description:团辅订单评价
 */
public class GroupEvaluateOrderActivity extends BaseActivity {
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.group_evaluate_et_content)
    EditText mEditTextContent;
    @BindView(R.id.group_evaluate_order_img_01)
    ImageView mImgScore01;
    @BindView(R.id.group_evaluate_order_img_02)
    ImageView mImgScore02;
    @BindView(R.id.group_evaluate_order_img_03)
    ImageView mImgScore03;
    @BindView(R.id.group_evaluate_order_img_04)
    ImageView mImgScore04;
    @BindView(R.id.group_evaluate_order_img_05)
    ImageView mImgScore05;
    @BindView(R.id.group_evaluate_btn_submit)
    Button mBtnSubmit;
    /**
     * Passed unchanged as the first argument of postGroupEvaluateOrder; it is null if the Intent
     * has no "key_model_type" extra.
     */
    private String mModelType;
    /**
     * Falls back to 0 when the Intent carries no "key_order_id" extra.
     */
    private int mOrderId;
    /**
     * Stays in the range 1 to 5: only the star taps in toClick write it, and submitEvaluate reads
     * it.
     */
    private int mScore = 5;//默认5分

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        mTextTitle.setText("评价订单");
        // Whoever starts this activity must put both extras under exactly these keys.
        mOrderId = getIntent().getIntExtra("key_order_id", 0);
        mModelType = getIntent().getStringExtra("key_model_type");
    }


    /**
     * 给控件做点击事件
     *
     * @param v 被点击的控件
     */
    @OnClick({R.id.include_ll_left_back, R.id.group_evaluate_order_img_01,
            R.id.group_evaluate_order_img_02, R.id.group_evaluate_order_img_03,
            R.id.group_evaluate_order_img_04, R.id.group_evaluate_order_img_05,
            R.id.group_evaluate_btn_submit
    })
    void toClick(View v) {
        // Tapping star N sets mScore to N, lights stars 1 to N and dims the rest. For example,
        // star 3 gives mScore 3, with stars 1–3 lit and 4–5 normal. Every branch sets all five
        // images, so a lower rating never leaves stars lit from an earlier, higher one.
        switch (v.getId()) {
            case R.id.include_ll_left_back://返回
                finish();
                break;
            case R.id.group_evaluate_order_img_01:
                mScore = 1;
                //设置点亮星星个数
                mImgScore01.setImageResource(R.drawable.img_star_eva);
                mImgScore02.setImageResource(R.drawable.img_star_normal);
                mImgScore03.setImageResource(R.drawable.img_star_normal);
                mImgScore04.setImageResource(R.drawable.img_star_normal);
                mImgScore05.setImageResource(R.drawable.img_star_normal);
                break;
            case R.id.group_evaluate_order_img_02:
                mScore = 2;
                //设置点亮星星个数
                mImgScore01.setImageResource(R.drawable.img_star_eva);
                mImgScore02.setImageResource(R.drawable.img_star_eva);
                mImgScore03.setImageResource(R.drawable.img_star_normal);
                mImgScore04.setImageResource(R.drawable.img_star_normal);
                mImgScore05.setImageResource(R.drawable.img_star_normal);
                break;
            case R.id.group_evaluate_order_img_03:
                mScore = 3;
                //设置点亮星星个数
                mImgScore01.setImageResource(R.drawable.img_star_eva);
                mImgScore02.setImageResource(R.drawable.img_star_eva);
                mImgScore03.setImageResource(R.drawable.img_star_eva);
                mImgScore04.setImageResource(R.drawable.img_star_normal);
                mImgScore05.setImageResource(R.drawable.img_star_normal);
                break;
            case R.id.group_evaluate_order_img_04:
                mScore = 4;
                //设置点亮星星个数
                mImgScore01.setImageResource(R.drawable.img_star_eva);
                mImgScore02.setImageResource(R.drawable.img_star_eva);
                mImgScore03.setImageResource(R.drawable.img_star_eva);
                mImgScore04.setImageResource(R.drawable.img_star_eva);
                mImgScore05.setImageResource(R.drawable.img_star_normal);
                break;
            case R.id.group_evaluate_order_img_05:
                mScore = 5;
                //设置点亮星星个数
                mImgScore01.setImageResource(R.drawable.img_star_eva);
                mImgScore02.setImageResource(R.drawable.img_star_eva);
                mImgScore03.setImageResource(R.drawable.img_star_eva);
                mImgScore04.setImageResource(R.drawable.img_star_eva);
                mImgScore05.setImageResource(R.drawable.img_star_eva);
                break;

            case R.id.group_evaluate_btn_submit://提交
                submitEvaluate();
                break;
        }
    }

    /**
     * Runs on the submit tap. The request is enqueued and the method returns at once; the result
     * arrives later in the callbacks below.
     */
    private void submitEvaluate() {
        // Trimming means input made only of spaces counts as empty, and nothing is sent.
        String content = mEditTextContent.getText().toString().trim();
        if (TextUtils.isEmpty(String.valueOf(mScore))) {
            toast("请选择评分");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            toast("请输入评价内容");
            return;
        }
        // A new Api proxy is built from the shared Retrofit instance on every submit.
        final Api api = RetrofitManager.getInstance().getRetrofit().create(Api.class);
        Call<BaseModel> model = api.postGroupEvaluateOrder(mModelType, mOrderId, mScore, content);
        model.enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                int code = response.code();
                // 非2xx响应没有body
                String errorMsg = response.body() != null ? response.body().getMsg() : response.message();
                // Only HTTP 200 reads the body. Any other code, including other 2xx codes, goes to
                // the else branch and shows errorMsg. The activity stays open after either toast.
                if (code == 200) {
                    BaseModel body = response.body();
                    if (body.getCode() == 1) {
                        toast(body.getMsg());
                    } else {
                        toast(body.getMsg());
                    }
                } else {
                    toast(errorMsg);
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                //如果失败
                toast("团辅订单评价" + t.getMessage());
            }
        });

    }

    /**
     * 获取Activity的布局ID
     *
     * @return 布局资源ID
     */
    @Override
    protected int getLayoutResId() {
        // This layout must contain every id bound above, because each binding is required.
        return R.layout.activity_group_evaluate_order;
    }
}
