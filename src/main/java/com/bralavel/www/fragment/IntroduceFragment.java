/*
 * Shows one consultant's details: a four-column grid of fields and a qualification text, both
 * filled from a single detail request. The id passed to setConsultantId is sent together with the
 * fixed model type "hear". The answer has to pass both an HTTP 200 and a body code of 1 before the
 * grid and text are filled; any other result ends in a toast. View setup and loading run from the
 * BaseFragment hooks initView and loadData.
 */
package com.bralavel.www.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralavel.framework.base.BaseFragment;
import com.bralavel.framework.utils.DisplayUtil;
import com.bralavel.framework.view.SpaceItemDecoration;
import com.bralavel.www.R;
import com.bralavel.www.adapter.FieldAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.ConsultantDetails;
import com.bralavel.www.manager.RetrofitManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IntroduceFragment extends BaseFragment {

    @BindView(R.id.introduce_rv_field_content)
    RecyclerView mRvContentList;

    @BindView(R.id.introduce_text_desc)
    TextView mTextDesc;

    private FieldAdapter mFieldAdapter;

    /**
     * Stays 0 until setConsultantId is called. It must be set before loadData runs, or the request
     * asks for id 0.
     */
    private int mConsultantId;
    /**
     * Sent as the model type with every detail request; nothing here changes it.
     */
    private String mModelType = "hear";


    public void setConsultantId(int consultantId) {
        mConsultantId = consultantId;
    }

    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_introduce;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View view) {
        // Item spacing is built from 10 dp converted to pixels for the current screen.
        mRvContentList.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(getActivity(), 10),
                0, true, 1));
        mRvContentList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mFieldAdapter = new FieldAdapter();
        mRvContentList.setAdapter(mFieldAdapter);
    }

    @Override
    protected void loadData() {
        loadInfo();
    }

    private void loadInfo() {

        Api api = RetrofitManager.getInstance().getRetrofit().create(Api.class);
        api.getConsultantDetails(mConsultantId, mModelType).enqueue(new Callback<ConsultantDetails>() {
            @Override
            public void onResponse(Call<ConsultantDetails> call, Response<ConsultantDetails> response) {
                int code = response.code();
                // error responses carry no body
                String message = response.body() != null ? response.body().getMsg() : response.message();

                if (code == 200) {
                    ConsultantDetails details = response.body();

                    // A 200 answer can still report failure in its own code. Any value other than
                    // 1 shows the server's message and leaves the page empty.
                    if (details.getCode() != 1) {
                        toast(details.getMsg());
                        return;
                    }

                    // The adapter receives the whole details object, while the text takes only the
                    // qualification field.
                    mFieldAdapter.setData(details);
                    mTextDesc.setText(details.getData().getQualification());

                } else {
                    toast(message);
                }

            }

            @Override
            public void onFailure(Call<ConsultantDetails> call, Throwable t) {
                // The failure reason is shown after a fixed prefix.
                toast("详情" + t.getMessage());
            }
        });
    }
}
