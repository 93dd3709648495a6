/*
 * Shows a paged, pull-to-refresh list of counsellor entries. Each page is fetched by a POST that
 * carries the saved user token, the category id from the launching intent and a page number.
 * initView wires the layout, adapter and listeners, then loads page 1. Refresh resets to page 1
 * and empties the shared list, while load-more raises mPage before fetching. A successful response
 * appends parsed items to mDataList, the list handed to the adapter, and closes the matching
 * header or footer. A failed load of a later page rolls mPage back so the same page is requested
 * again.
 */
package com.bralavel.www.activity.law;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.R;
import com.bralavel.www.activity.law.adapter.LawMaritalPropertyAdapter;
import com.bralavel.www.bean.LawCharacterList;
import com.bralavel.www.utils.SizeUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LawMaritalPropertyActivity extends BaseActivity {


  @BindView(R.id.include_ll_left_back)
  LinearLayout mLayoutBack;
  @BindView(R.id.include_text_title)
  TextView mTextTitle;
  @BindView(R.id.law_marital_refresh_layout)
  SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.law_marital_rv_content_list)
  RecyclerView mRvContentList;

  /**
   * The page the next request asks for. It starts at 1 and refresh resets it to 1. Load-more
   * raises it before the request, so a failure has to lower it again.
   */
  private int mPage = 1;
  private String mModelType = "law";
  private String mCategoryId;
  private String mCategoryType;
  /**
   * Shared with the adapter. It is cleared on refresh and appended to on each successful page, but
   * never replaced, so the adapter's reference stays the same list.
   */
  private final List<LawCharacterList> mDataList = new ArrayList<>();
  private LawMaritalPropertyAdapter mAdapter;

  @Override
  protected void initView() {
    mTextTitle.setText("婚姻财产");

    // Either extra may be null if the launcher left it out. mCategoryId goes both to the adapter
    // and to the cid request parameter.
    mCategoryId = getIntent().getStringExtra("key_category_id");
    mCategoryType = getIntent().getStringExtra("key_category_type");

    mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
    mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
    mRvContentList.setLayoutManager(new LinearLayoutManager(this));
    // Adds 5.5 dp above and below each item and 12 dp on each side, so two neighbouring items end
    // up 11 dp apart.
    mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = SizeUtils.dip2px(LawMaritalPropertyActivity.this, 5.5f);
        outRect.bottom = SizeUtils.dip2px(LawMaritalPropertyActivity.this, 5.5f);
        outRect.left = SizeUtils.dip2px(LawMaritalPropertyActivity.this, 12);
        outRect.right = SizeUtils.dip2px(LawMaritalPropertyActivity.this, 12);
      }
    });

    mAdapter = new LawMaritalPropertyAdapter(this, mDataList, mCategoryId, mCategoryType);
    mRvContentList.setAdapter(mAdapter);

    // setPage only registers the refresh and load-more listeners; loadList then fetches page 1 for
    // the first display.
    setPage();
    loadList();
  }

  private void setPage() {
    mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        // The list is emptied and redrawn before the request, so the page-1 response fills it from
        // scratch instead of appending to the old rows.
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        // Schedules the header to close after 3000 ms. This happens even though a failed
        // request never finishes the refresh itself.
        refreshLayout.finishRefresh(3000);
        loadList();
      }
    });
    mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so that loadList asks for the next page. For example, with two
        // pages shown mPage goes from 2 to 3, and page 3 is appended.
        mPage++;
        loadList();
      }
    });
  }

  /**
   * Undoes a load-more. With mPage at 3 after a failed request, it drops back to 2 and the footer
   * closes as failed, so the next pull asks for page 3 again. On page 1 it does nothing.
   */
  private void finishFailedLoadMore() {
    if (mPage > 1) {
      mPage--;
      mSmartRefreshLayout.finishLoadMore(false);
    }
  }

  private void loadList() {
    // Requests page mPage with the model type fixed at "law". When no token is stored, the token
    // header is an empty string.
    OkHttpUtils
      .post()
      .url("https://api.sample-host.example/api/counsel/teacher/index")
      .addHeader("token", SpUtils.getInstance().getString("key_user_token", ""))
      .addParams("modeltype", mModelType)
      .addParams("cid", mCategoryId)
      .addParams("page", String.valueOf(mPage))
      .build()
      .execute(new StringCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
          finishFailedLoadMore();
        }

        @Override
        public void onResponse(String response, int id) {
          try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");

            // Only code 1 counts as success. Any other code shows the server's msg and is handled
            // as a failed load.
            if (code != 1) {
              toast(msg);
              finishFailedLoadMore();
              return;
            }

            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject == null) {
              finishFailedLoadMore();
              return;
            }
            // The item array sits one level down, at data.data. A missing or empty array adds no
            // rows but still completes the load below.
            JSONArray dataObjectList = dataObject.optJSONArray("data");
            if (dataObjectList != null && dataObjectList.length() > 0) {
              for (int i = 0; i < dataObjectList.length(); i++) {
                JSONObject itemObject = (JSONObject) dataObjectList.get(i);
                // The status comes from a nested rongCloudUser object and is an empty string when
                // that object is missing.
                JSONObject userObject = itemObject.optJSONObject("rongCloudUser");
                LawCharacterList character = new LawCharacterList();
                character.id = itemObject.optInt("id");
                character.teacher_name = itemObject.optString("teacher_name");
                character.title = itemObject.optString("title");
                character.image = itemObject.optString("image");
                character.evaluate = itemObject.optString("evaluate");
                character.practice_year = itemObject.optString("practice_year");
                character.service_num = itemObject.optInt("service_num");
                character.status = userObject != null ? userObject.optString("status") : "";
                character.is_follow = itemObject.optInt("is_follow");
                character.price_min = itemObject.optString("price_min");
                // Each item's type_list is copied into a new list. A missing or empty array gives
                // an empty list rather than null.
                JSONArray typeListObject = itemObject.optJSONArray("type_list");
                List<LawCharacterList.TypeListModel> typeList = new ArrayList<>();
                if (typeListObject != null && typeListObject.length() > 0) {
                  for (int j = 0; j < typeListObject.length(); j++) {
                    JSONObject typeListItemObject = (JSONObject) typeListObject.get(j);
                    LawCharacterList.TypeListModel typeListModel = new LawCharacterList.TypeListModel();
                    typeListModel.type_name = typeListItemObject.optString("type_name");
                    typeListModel.desc = typeListItemObject.optString("desc");
                    typeList.add(typeListModel);
                  }
                }
                character.typeListModel = typeList;
                mDataList.add(character);
              }
            }
            mAdapter.notifyDataSetChanged();
            // mPage shows which gesture started this load. Page 1 means the initial load or a
            // refresh, so the header closes; any higher page closes the footer.
            if (mPage == 1) {
              mSmartRefreshLayout.finishRefresh();
            }else {
              mSmartRefreshLayout.finishLoadMore();
            }
          } catch (JSONException e) {
            // A malformed response is only logged. Neither the header nor the footer is closed
            // here, and mPage is not rolled back.
            e.printStackTrace();
          }
        }
      });
  }

  /**
   * Attached to the back layout by the generated binding; finishing the activity is its only
   * action.
   */
  @OnClick({R.id.include_ll_left_back})
  void toClick(View view) {
    int viewId = view.getId();
    if (viewId == R.id.include_ll_left_back) {
      finish();
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_law_marital_property;
  }
}
