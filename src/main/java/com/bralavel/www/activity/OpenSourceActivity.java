/*
 * Lists open-source license notices from a JSON string held in the class, not from the network.
 * initView sets up the pull-to-refresh layout and the RecyclerView, then loadOpenSourceList parses
 * JSON_DATA into OpenSource objects. Those objects are collected in mDataList and handed to
 * OpenSourceAdapter. Pull-to-refresh reloads nothing: it only hides the spinner after a delay. The
 * header back button simply finishes the screen.
 */
package com.bralavel.www.activity;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.adapter.OpenSourceAdapter;
import com.bralavel.www.bean.OpenSource;
import com.bralavel.www.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenSourceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.open_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.open_rv_list)
    RecyclerView mRvContentList;

    private OpenSourceAdapter mAdapter;
    /**
     * Collects the parsed entries. It is filled once during initView, and the same list instance
     * is passed to the adapter after each addition.
     */
    private List<OpenSource> mDataList = new ArrayList<>();

    /**
     * Twelve entries, each with name, desc, isUpdate, url and apacheUrl keys. The errorCode and
     * errorMsg fields are never read by loadOpenSourceList.
     */
    public static String JSON_DATA = "{\n" +
            "    \"data\": [\n" +
            "        {\n" +
            "            \"apacheUrl\": \"https://www.apache.org/licenses/\",\n" +
            "            \"desc\": \"Apache-2.0\",\n" +
            "            \"isUpdate\": \"否\",\n" +
            "            \"name\": \"okhttp\",\n" +
            "            \"url\": \"https://github.com/square/okhttp\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"apacheUrl\": \"https://www.apache.org/licenses/\",\n" +
            "            \"desc\": \"Apache-2.0\",\n" +
            "            \"isUpdate\": \"否\",\n" +
            "            \"name\": \"retrofit\",\n" +
            "            \"url\": \"https://github.com/square/retrofit\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"apacheUrl\": \"https://www.apache.org/licenses/\",\n" +
            "            \"desc\": \"Apache-2.0\",\n" +
            "            \"isUpdate\": \"否\",\n" +
            "            \"name\": \"gson\",\n" +
            "            \"url\": \"https://github.com/google/gson\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"apacheUrl\": \"https://www.apache.org/licenses/\",\n" +
            "            \"desc\": \"Apache-2.0\",\n" +
            "            \"isUpdate\": \"否\",\n" +
            "            \"name\": \"glide\",\n" +
            "            \"url\": \"https://github.com/bumptech/glide\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"apacheUrl\": \"https://www.apache.org/licenses/\",\n" +
            "            \"desc\": \"Apache-2.0\",\n" +
            "            \"isUpdate\": \"否\",\n" +
            "            \"name\": \"eventbus\",\n" +
            "            \"url\": \"https://github.com/greenrobot/EventBus\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"apacheUrl\": \"https://www.apache.org/licenses/\",\n" +
            "            \"desc\": \"Apache-2.0\",\n" +
            "            \"isUpdate\": \"否\",\n" +
            "            \"name\": \"ijkplayer\",\n" +
            "            \"url\": \"https://github.com/bilibili/ijkplayer\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"apacheUrl\": \"https://www.apache.org/licenses/\",\n" +
            "            \"desc\": \"Apache-2.0\",\n" +
            "            \"isUpdate\": \"否\",\n" +
            "            \"name\": \"xxpermissions\",\n" +
            "            \"url\": \"https://github.com/getActivity/XXPermissions\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"apacheUrl\": \"https://www.apache.org/licenses/\",\n" +
            "            \"desc\": \"Apache-2.0\",\n" +
            "            \"isUpdate\": \"否\",\n" +
            "            \"name\": \"banner\",\n" +
            "            \"url\": \"https://github.com/youth5201314/banner\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"apacheUrl\": \"https://www.apache.org/licenses/\",\n" +
            "            \"desc\": \"Apache-2.0\",\n" +
            "            \"isUpdate\": \"否\",\n" +
            "            \"name\": \"lottie\",\n" +
            "            \"url\": \"https://github.com/airbnb/lottie-android\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"apacheUrl\": \"https://www.apache.org/licenses/\",\n" +
            "            \"desc\": \"Apache-2.0\",\n" +
            "            \"isUpdate\": \"否\",\n" +
            "            \"name\": \"immersionbar\",\n" +
            "            \"url\": \"https://github.com/gyf-dev/ImmersionBar\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"apacheUrl\": \"https://www.apache.org/licenses/\",\n" +
            "            \"desc\": \"Apache-2.0\",\n" +
            "            \"isUpdate\": \"否\",\n" +
            "            \"name\": \"pictureselector\",\n" +
            "            \"url\": \"https://github.com/LuckSiege/PictureSelector\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"apacheUrl\": \"https://www.apache.org/licenses/\",\n" +
            "            \"desc\": \"Apache-2.0\",\n" +
            "            \"isUpdate\": \"否\",\n" +
            "            \"name\": \"androidautosize\",\n" +
            "            \"url\": \"https://github.com/JessYanCoding/AndroidAutoSize\"\n" +
            "        }\n" +
            "    ],\n" +
            "    \"errorCode\": 0,\n" +
            "    \"errorMsg\": \"\"\n" +
            "}";



    @Override
    protected int getLayoutResId() {
        return R.layout.activity_open_source;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("开源软件声明");

        //下拉刷新
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color46AAFF));
        // The activity itself receives pull gestures through onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        //开源软件列表
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        // Adds 12 dp, via SizeUtils.dip2px, on the left and right of every row. No vertical
        // spacing is added, so rows touch top to bottom.
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = SizeUtils.dip2px(OpenSourceActivity.this, 12);
                outRect.right = SizeUtils.dip2px(OpenSourceActivity.this, 12);
            }
        });
        mAdapter = new OpenSourceAdapter();
        // The adapter starts with no data, and loadOpenSourceList supplies it right after.
        mRvContentList.setAdapter(mAdapter);

        //加载开源软件声明数据
        loadOpenSourceList();
    }

    private void loadOpenSourceList() {

       try {
           JSONObject jsonObject = new JSONObject(JSON_DATA);
           // optJSONArray returns null instead of throwing when data is missing or is not an
           // array. The null check below then loads nothing.
           JSONArray jsonArray = jsonObject.optJSONArray("data");

           if (jsonArray != null && jsonArray.length() > 0) {
               for (int i = 0; i < jsonArray.length(); i++) {
                   // Precondition: every element of data is a JSON object, as each one in
                   // JSON_DATA is.
                   JSONObject jsonObjectItem = (JSONObject) jsonArray.get(i);

                   OpenSource openSource = new OpenSource();
                   // The optString reads do not throw on a missing key, so an incomplete entry
                   // still becomes an OpenSource, with a default string in that field.
                   openSource.name = jsonObjectItem.optString("name"); //软件名称
                   openSource.desc = jsonObjectItem.optString("desc"); //许可协议
                   openSource.isUpdate = jsonObjectItem.optString("isUpdate"); //是否更新
                   openSource.url = jsonObjectItem.optString("url"); //开源地址
                   openSource.apacheUrl = jsonObjectItem.optString("apacheUrl"); //许可证地址

                   mDataList.add(openSource);
                   // Runs once per element, twelve times for JSON_DATA. Each call passes the list
                   // as it stands after that add, so the last call carries all twelve entries.
                   mAdapter.setData(mDataList);
               }
           }

       } catch (JSONException e) {
           // If parsing fails partway, the entries added before the failure stay in mDataList and
           // have already been passed to the adapter.
           e.printStackTrace();
       }

    }

    @OnClick({R.id.include_ll_left_back})
    void toClick(View view) {
        if (view.getId() == R.id.include_ll_left_back) {
            // No overridePendingTransition follows finish here, so the default exit animation
            // plays.
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // Nothing is reloaded: after 1500 ms the spinner is hidden and the list is unchanged. new
        // Handler() binds to the current thread's looper, which is the main one because onRefresh
        // runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 1500);

    }
}
