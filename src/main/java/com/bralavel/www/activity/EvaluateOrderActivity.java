/*
 * Lets the user rate an order from one to five stars with written text, and posts the rating to
 * the server. initView reads the order id and model type from the launching Intent. toClick
 * receives clicks from the back link, the five star images and the submit button, and either
 * updates mScore and the star icons or starts submitEvaluate. submitEvaluate checks the text,
 * builds an Api through the RetrofitManager singleton and posts model type, order id, text and
 * score, showing each outcome as a toast. The screen stays open after a reply; only the back link
 * finishes it.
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
import com.bralavel.www.bean.Evaluate;
import com.bralavel.www.manager.RetrofitManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 评价订单页
 */
public class EvaluateOrderActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.evaluate_et_content)
    EditText mEditTextContent;
    @BindView(R.id.evaluate_order_img_01)
    ImageView mImgScore01;
    @BindView(R.id.evaluate_order_img_02)
    ImageView mImgScore02;
    @BindView(R.id.evaluate_order_img_03)
    ImageView mImgScore03;
    @BindView(R.id.evaluate_order_img_04)
    ImageView mImgScore04;
    @BindView(R.id.evaluate_order_img_05)
    ImageView mImgScore05;

    @BindView(R.id.evaluate_btn_submit)
    Button mBtnSubmit;

    /**
     * Null when the launching Intent carries no key_model_type extra.
     */
    private String mModelType;  //接口所需参数model_type
    /**
     * Falls back to 0 when key_order_id is missing, so a launch without it posts order id 0.
     */
    private int mOrderId;   //接口所需参数row_id
    /**
     * Defaults to 5, so submitting without touching a star sends a five-star score; each star tap
     * overwrites it with that star's position.
     */
    private int mScore = 5;   //星级  1-5

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_evaluate_order;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("评价订单");

        // Both extras are read once here, so the caller must put them on the Intent before launch.
        mOrderId = getIntent().getIntExtra("key_order_id", 0);
        mModelType = getIntent().getStringExtra("key_model_type");

    }

    /**
     * One handler for all seven bound views: the view binding routes each listener here, and the
     * switch picks a branch by the clicked view's id.
     */
    @OnClick({R.id.evaluate_order_img_01, R.id.evaluate_order_img_02, R.id.evaluate_order_img_03,
            R.id.evaluate_order_img_04, R.id.evaluate_order_img_05,R.id.evaluate_btn_submit, R.id.include_ll_left_back})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            // Tapping star n sets mScore to n, shows the selected drawable on stars 1 to n and the
            // normal one on the rest. For example, tapping the third star gives score 3, with
            // stars 1-3 lit and 4-5 cleared.
            case R.id.evaluate_order_img_01:
                mScore = 1;
                mImgScore01.setImageResource(R.drawable.img_star_eva);
                mImgScore02.setImageResource(R.drawable.img_star_normal);
                mImgScore03.setImageResource(R.drawable.img_star_normal);
                mImgScore04.setImageResource(R.drawable.img_star_normal);
                mImgScore05.setImageResource(R.drawable.img_star_normal);
                break;
            case R.id.evaluate_order_img_02:
                mScore = 2;
                mImgScore01.setImageResource(R.drawable.img_star_eva);
                mImgScore02.setImageResource(R.drawable.img_star_eva);
                mImgScore03.setImageResource(R.drawable.img_star_normal);
                mImgScore04.setImageResource(R.drawable.img_star_normal);
                mImgScore05.setImageResource(R.drawable.img_star_normal);
                break;
            case R.id.evaluate_order_img_03:
                mScore = 3;
                mImgScore01.setImageResource(R.drawable.img_star_eva);
                mImgScore02.setImageResource(R.drawable.img_star_eva);
                mImgScore03.setImageResource(R.drawable.img_star_eva);
                mImgScore04.setImageResource(R.drawable.img_star_normal);
                mImgScore05.setImageResource(R.drawable.img_star_normal);
                break;
            case R.id.evaluate_order_img_04:
                mScore = 4;
                mImgScore01.setImageResource(R.drawable.img_star_eva);
                mImgScore02.setImageResource(R.drawable.img_star_eva);
                mImgScore03.setImageResource(R.drawable.img_star_eva);
                mImgScore04.setImageResource(R.drawable.img_star_eva);
                mImgScore05.setImageResource(R.drawable.img_star_normal);
                break;
            case R.id.evaluate_order_img_05:
                mScore = 5;
                mImgScore01.setImageResource(R.drawable.img_star_eva);
                mImgScore02.setImageResource(R.drawable.img_star_eva);
                mImgScore03.setImageResource(R.drawable.img_star_eva);
                mImgScore04.setImageResource(R.drawable.img_star_eva);
                mImgScore05.setImageResource(R.drawable.img_star_eva);
                break;
            // Submission reads mScore as it stands now, so the last star tapped before this click
            // decides the score.
            case R.id.evaluate_btn_submit:
                submitEvaluate();
                break;
            default:

        }
    }

    /**
     * The text is trimmed first, so input of only spaces counts as empty and is rejected with a
     * toast before any request is made.
     */
    private void submitEvaluate() {
        String content = mEditTextContent.getText().toString().trim();

        if (TextUtils.isEmpty(String.valueOf(mScore))) {
            toast("请选择评分");
            return;
        }

        if (TextUtils.isEmpty(content)) {
            toast("请输入评价内容");
            return;
        }

        // A new Api proxy is created for each submission from the shared Retrofit instance.
        Api api = RetrofitManager.getInstance().getRetrofit().create(Api.class);
        // Arguments go in the order model type, order id, text, score. enqueue runs the call
        // asynchronously and reports back through this callback.
        api.postEvaluate(mModelType, mOrderId, content, mScore).enqueue(new Callback<Evaluate>() {
            @Override
            public void onResponse(Call<Evaluate> call, Response<Evaluate> response) {
                int code = response.code();
                // 非 200 响应时 body 为空，改用 HTTP 状态信息
                String msg = response.body() != null ? response.body().getMsg() : response.message();

                // Only on HTTP 200 is the body taken as an Evaluate; its own message is toasted
                // whether its code is 1 or not.
                if (code == 200) {
                    Evaluate evaluate = response.body();
                    if (evaluate.getCode() != 1) {
                        toast(evaluate.getMsg());
                    } else {
                        toast(evaluate.getMsg());
                    }
                } else {
                    // Any other HTTP status shows the message worked out above.
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<Evaluate> call, Throwable e) {
                // Transport failures, such as no connection, toast the fixed prefix followed by
                // the exception's message.
                toast("评价订单" + e.getMessage());
            }
        });
    }
}
