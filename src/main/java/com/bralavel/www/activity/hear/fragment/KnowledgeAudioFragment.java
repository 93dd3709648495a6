/*
 * Loads the first page of knowledge-base audio entries for one company into a vertical list.
 * initView sets up the layout manager, spacing and adapter; loadData then sends an asynchronous
 * request and hands the whole response object to the adapter. There is no empty view, so an empty
 * result still goes to the adapter. Errors only raise a toast.
 */
package com.bralavel.www.activity.hear.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralavel.framework.base.BaseFragment;
import com.bralavel.www.R;
import com.bralavel.www.adapter.KnowledgeAudioAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.GroupKnowledgeList;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 语音
 */
public class KnowledgeAudioFragment extends BaseFragment {

    @BindView(R.id.knowledge_audio_rv_content)
    RecyclerView mRvContentList;


    /**
     * Read when the request is built, so setCompanyId must run before loadData or 0 is sent.
     */
    private int mCompanyId;
    private int mCid = 121;//知识库栏目siteid
    /**
     * Page and limit are fixed, so at most 15 entries are requested.
     */
    private int mPage = 1;
    private int mLimit = 15;

    private KnowledgeAudioAdapter mAdapter;

    public void setCompanyId(int mCompanyId) {
        this.mCompanyId = mCompanyId;
    }

    @Override
    protected void initView(View view) {
        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Gives each row 6dp above and below and 12dp at the sides, the same spacing as the
        // article list.
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(getContext(),6);
                outRect.bottom = SizeUtils.dip2px(getContext(),6);
                outRect.left = SizeUtils.dip2px(getContext(),12);
                outRect.right = SizeUtils.dip2px(getContext(),12);
            }
        });
        mAdapter = new KnowledgeAudioAdapter();
        mRvContentList.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        getAudioList();
    }

    private void getAudioList() {
        RetrofitManager.getInstance().getRetrofit().create(Api.class).getGroupKnowledgeList(mCompanyId, mCid, mPage, mLimit).enqueue(new Callback<GroupKnowledgeList>() {
            @Override
            public void onResponse(Call<GroupKnowledgeList> call, Response<GroupKnowledgeList> response) {
                int code = response.code();
                String msg = response.body() != null ? response.body().getMsg() : response.message();

                if (code == 200) {
                    GroupKnowledgeList groupKnowledgeList = response.body();
                    if (groupKnowledgeList.getCode() != 1) {
                        toast(groupKnowledgeList.getMsg());
                    } else {
                        // The adapter gets the full response, not just the inner list.
                        mAdapter.setData(groupKnowledgeList);
                    }
                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<GroupKnowledgeList> call, Throwable t) {
                // The message is prefixed with "Audio"; a null message is appended as the text
                // "null".
                toast("Audio"+t.getMessage());
            }
        });
    }

    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_knowledge_audio;
    }
}
