/*
 * Shows a paged list of video course entries in a RecyclerView inside a pull-to-refresh layout.
 * loadData registers the refresh and load-more listeners, then fetches the first page. Each fetch
 * posts classify, cid, page and limit with the stored user token, and appends the parsed items to
 * mDataList, which the adapter reads by reference. mPage is the shared page cursor: a load-more
 * advances it before its request and steps it back when that request fails or is refused.
 * getCourseInfo loads one course's details through Retrofit and opens the video playlist screen
 * for each course entry of type 1.
 */
package com.bralavel.www.fragment.home;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralavel.framework.base.BaseFragment;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.R;
import com.bralavel.www.activity.VideoPlayListActivity;
import com.bralavel.www.adapter.VideoAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.AudioContent;
import com.bralavel.www.bean.KnowledgeContentDetails;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Callback;
import retrofit2.Response;

public class VideoFragment extends BaseFragment {

    @BindView(R.id.video_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.video_rv_content_list)
    RecyclerView mRvContentList;

    /**
     * Built over mDataList itself, so list changes reach the screen only after
     * notifyDataSetChanged.
     */
    private VideoAdapter mVideoAdapter;

    /**
     * Fixed request values, sent as the "classify" and "cid" form fields.
     */
    private String mClassify = "knowledge";
    private int mArticleId = 113;
    /**
     * mPage counts from 1, and mLimit is the page size asked of the server.
     */
    private int mPage = 1, mLimit = 15;

    /**
     * Shared with the adapter, so it is only ever cleared or appended to and never replaced; a new
     * list would leave the adapter showing the old one.
     */
    private List<AudioContent> mDataList = new ArrayList<>();

    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initView(View view) {

        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        mVideoAdapter = new VideoAdapter(mDataList);
        mRvContentList.setAdapter(mVideoAdapter);
        // Adds the same margin around every row: 3 at top and bottom and 5.5 at each side, each
        // passed through SizeUtils.dip2px. Two neighbouring rows are therefore 3 + 3 = 6 of those
        // units apart.
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(getContext(), 3);
                outRect.bottom = SizeUtils.dip2px(getContext(), 3);
                outRect.left = SizeUtils.dip2px(getContext(), 5.5f);
                outRect.right = SizeUtils.dip2px(getContext(), 5.5f);
            }
        });

    }

    @Override
    protected void loadData() {
        // The listeners are registered before the first request, so a pull during that request
        // already resets the page.
        setPage();
        getVideoNewList();
    }

    private void setPage() {
        // The old rows are cleared and the adapter told before the request, so the new first page
        // replaces them instead of being appended below them. finishRefresh(3000) closes the
        // header after that delay whatever the reply does.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mDataList.clear();
            mVideoAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh(3000);
            getVideoNewList();
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page advances before the request. The error paths step it back, so a failed page
            // is asked for again on the next load-more: page 2 fails, mPage returns to 1, and the
            // next pull asks for 2 again.
            mPage++;
            getVideoNewList();
        });
    }

    @Override
    protected void initListener() {
    }

    //获取视频最新列表
    private void getVideoNewList() {
        // Sends the page as form fields, with the token read from SpUtils under "key_user_token"
        // and an empty string when none is stored.
        OkHttpUtils.post()
                .url("https://api.sample-host.example/api/yalimedia/course/index")
                .addHeader("token", SpUtils.getInstance().getString("key_user_token",""))
                .addParams("classify",mClassify)
                .addParams("cid", String.valueOf(mArticleId))
                .addParams("page", String.valueOf(mPage))
                .addParams("limit", String.valueOf(mLimit))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only a load-more is rolled back; a failed first page leaves mPage at 1.
                        // The null check covers views that were unbound while the request ran.
                        if (mPage > 1) {
                            mPage--;
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A reply that comes after the screen is left finds its views unbound, so
                        // it is dropped, as is every other reply below.
                        if (!isAdded()) {
                            return;
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            // optInt gives 0 when "code" is missing, so such a reply takes the
                            // else branch below.
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            if (code == 1){
                                // The items sit in the array "data" inside the object "data".
                                JSONArray jsonArray = jsonObject.optJSONObject("data").optJSONArray("data");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                                    AudioContent audioContent = new AudioContent();
                                    audioContent.setId(jsonObject1.optInt("id"));
                                    audioContent.setTitle(jsonObject1.optString("title"));
                                    audioContent.setCover(jsonObject1.optString("cover"));
                                    audioContent.setContent(jsonObject1.optString("content"));
                                    audioContent.setSynopsis(jsonObject1.optString("synopsis"));
                                    // Rows are appended, so page 2 follows page 1. Missing fields
                                    // become 0 or an empty string through optInt and optString.
                                    mDataList.add(audioContent);
                                }
                                //刷新界面上视频资料
                                mVideoAdapter.notifyDataSetChanged();

                                // The page number tells which indicator this request opened: 1
                                // came from a refresh or the first load, higher pages from
                                // load-more.
                                if (mPage == 1) {
                                    mSmartRefreshLayout.finishRefresh();
                                }else {
                                    mSmartRefreshLayout.finishLoadMore();
                                }
                            } else {
                                // Shows the server's message and rolls back a load-more, as
                                // onError does.
                                toast(msg);
                                if (mPage > 1) {
                                    mPage--;
                                    mSmartRefreshLayout.finishLoadMore(false);
                                }
                            }

                        } catch (JSONException e) {
                            // A reply that is not valid JSON is only printed; the page and the
                            // indicators stay as they were.
                            e.printStackTrace();
                        }
                    }
                });
    }

    //获取课程详情，按课程类型打开对应页面
    private void getCourseInfo(int articleId,String coverImg) {
        // The request is enqueued asynchronously. articleId is also passed on to the playlist
        // screen, together with coverImg.
        RetrofitManager.getInstance().getRetrofit()
                .create(Api.class)
                .getKnowledgeDetails(articleId)
                .enqueue(new Callback<KnowledgeContentDetails>() {
                    @Override
                    public void onResponse(retrofit2.Call<KnowledgeContentDetails> call, Response<KnowledgeContentDetails> response) {
                        if (!isAdded()) {
                            return;
                        }
                        // This is the HTTP status, not the "code" field of the JSON body used in
                        // getVideoNewList.
                        int code = response.code();
                        // msg is read before the status check, because the non-200 branch needs it
                        // for the toast. Without a body the HTTP status message is used instead.
                        String msg = response.body() != null ? response.body().getMsg() : response.message();
                        if (code == 200){
                            KnowledgeContentDetails k = response.body();
                            // Walks every unit and each course inside it. The teacher fields are
                            // read again for each unit but come from the same object every time.
                            for(int i = 0;i < k.getData().getUnit().size();i++){

                                KnowledgeContentDetails.DataBean.UnitBean unitBean = k.getData().getUnit().get(i);

                                String name = k.getData().getTeacher().getName();
                                String image = k.getData().getTeacher().getImage();
                                String desc = k.getData().getTeacher().getDesc();
                                int createTime = k.getData().getTeacher().getCreatetime();

                                for (int j = 0;j < unitBean.getCourse().size();j++){
                                    KnowledgeContentDetails.DataBean.UnitBean.CourseBean courseBean = unitBean.getCourse().get(j);

                                    int type = courseBean.getType();
                                    String title = courseBean.getTitle();

                                    // Type 1 starts VideoPlayListActivity with the course and
                                    // teacher extras, types 2 and 3 only show a toast, and any
                                    // other type is passed over. Every type-1 course starts its
                                    // own activity.
                                    switch (type){
                                        case 1:
                                            Intent intent = new Intent(getContext(), VideoPlayListActivity.class);
                                            intent.putExtra("key_knowled_id",articleId);
                                            intent.putExtra("key_knowled_video_cover",coverImg);
                                            intent.putExtra("key_video_title",title);
                                            intent.putExtra("key_user_sign",desc);
                                            intent.putExtra("key_user_photo",image);
                                            intent.putExtra("key_user_name",name);
                                            intent.putExtra("key_release_date",createTime);
                                            startActivity(intent);
                                            break;
                                        case 2:
                                            toast("图文页面待开发");
                                            break;
                                        case 3:
                                            toast("音频页面待开发");
                                            break;
                                    }
                                }
                            }
                        }
                        else {
                            // For a non-200 status, msg comes from the body when there is one,
                            // else from the HTTP status message.
                            toast(msg);
                        }

                    }


                    // A network failure shows nothing to the user.
                    @Override
                    public void onFailure(retrofit2.Call<KnowledgeContentDetails> call, Throwable t) {
                        // 请求失败时候的回调
                    }
                });

    }

}
