/*
 * Searches by keyword and lists the result. A tap on the search text trims the input, rejects an
 * empty keyword with a toast, then sends it through the Retrofit Api's getSearch call. On HTTP 200
 * the response body goes to SearchAdapter and the adapter is attached to the RecyclerView;
 * otherwise a message is toasted.
 */
package com.bralavel.www.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.adapter.SearchAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.Search;
import com.bralavel.www.manager.RetrofitManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * <pre>
 *     desc   : 搜索页面
 * </pre>
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.search_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.search_et_content)
    EditText mEditTextContent;
    @BindView(R.id.search_text_txt)
    TextView mTextSearch;
    @BindView(R.id.search_rv_content_list)
    RecyclerView mRvContentList;

    /**
     * Created in initView but attached to the list only after the first successful search, so the
     * list stays empty until then.
     */
    private SearchAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchAdapter();
    }

    @OnClick({R.id.search_ll_left_back, R.id.search_text_txt})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.search_ll_left_back:
                finish();
                break;
            case R.id.search_text_txt:
                doSearch();
                break;
        }
    }

    private void doSearch() {
        // trim makes input made only of spaces count as empty. For example, "  " becomes "" and is
        // rejected below without any request.
        String content = mEditTextContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast("关键词不能为空~");
            return;
        }
        // A new Api proxy is created from the Retrofit instance RetrofitManager returns, on every
        // search.
        Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
        Api api = retrofit.create(Api.class);
        Call<Search> call = api.getSearch(content);
        // enqueue runs the call asynchronously. On Android, Retrofit delivers these callbacks on
        // the main thread, which lets them touch views and show toasts.
        call.enqueue(new Callback<Search>() {
            @Override
            public void onResponse(Call<Search> call, Response<Search> response) {
                int responseCode = response.code();
                // error responses carry no parsed body
                String responseMsg = response.body() != null ? response.body().getMsg() : response.message();
                // Only exactly 200 counts as success. A 201 reply, for example, takes the toast
                // branch.
                if (responseCode == 200) {
                    Search search = response.body();
                    // Each success replaces the adapter's data and sets the same adapter on the
                    // list again.
                    mAdapter.setData(search);
                    mRvContentList.setAdapter(mAdapter);
                } else {
                    toast(responseMsg);
                }
            }

            @Override
            public void onFailure(Call<Search> call, Throwable t) {
                // Reached on transport or conversion failures, not on HTTP error codes, which
                // arrive in onResponse.
                toast("请检查网络!");
            }
        });
    }

}
