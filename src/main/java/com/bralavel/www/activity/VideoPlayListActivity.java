/*
 * Shows the lessons of one course as a spaced list. initView, overridden from BaseActivity, sets
 * the title, reads "key_video_id" and posts it with the stored user token through OkHttpUtils. The
 * JSON reply is walked unit by unit and course by course into mDataList, which feeds
 * VideoPlayListAdapter together with the teacher's name and the course cover. The back layout
 * finishes the activity.
 */
package com.bralavel.www.activity;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.R;
import com.bralavel.www.adapter.VideoPlayListAdapter;
import com.bralavel.www.model.VideoPlayListModel;
import com.bralavel.www.utils.SizeUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoPlayListActivity extends BaseActivity {


    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.video_play_list_view)
    RecyclerView mRvPlayList;

    private int mVideoId;
    private VideoPlayListAdapter mAdapter;
    /**
     * Rows are only ever appended to this list, never cleared, and every adapter created below is
     * given this same list.
     */
    private List<VideoPlayListModel>mDataList = new ArrayList<>();
    private String mAuthorName;
    private String mVideoCover;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_play_list;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("视频列表");

        // Falls back to 0 when the extra is absent, and that 0 is then sent as the id.
        mVideoId = getIntent().getIntExtra("key_video_id",0);
        Logger.e("VideoPlayListActivity---> "+mVideoId);

        mRvPlayList.setLayoutManager(new LinearLayoutManager(this));
        // Gives each row 5dp above and below and 8dp on each side, so neighbouring rows sit 10dp
        // apart.
        mRvPlayList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(VideoPlayListActivity.this,5);
                outRect.bottom = SizeUtils.dip2px(VideoPlayListActivity.this,5);
                outRect.left = SizeUtils.dip2px(VideoPlayListActivity.this,8);
                outRect.right = SizeUtils.dip2px(VideoPlayListActivity.this,8);
            }
        });

        getVideoList();
    }

    private void getVideoList() {
        // Sends the id as a form parameter and the stored token as a header, or an empty string
        // when no token is saved.
        OkHttpUtils.post()
                .url("https://api.vendor.example/api/yalimedia/course/info")
                .addHeader("token", SpUtils.getInstance().getString("key_user_token", ""))
                .addParams("id", String.valueOf(mVideoId))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any request error shows one generic retry message.
                        toast("加载失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Success is decided by the body's code 1, not by the HTTP status;
                            // optInt gives 0 when "code" is missing, so such a reply takes the
                            // toast branch.
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            if (code == 1) {
                                JSONObject dataObject = jsonObject.optJSONObject("data");
                                JSONObject teacherObject = dataObject.optJSONObject("teacher");
                                // optString gives an empty string when the key is absent, so a
                                // teacher without a name is shown as blank.
                                mAuthorName = teacherObject.optString("name");
                                mVideoCover = dataObject.optString("cover");
                                JSONArray unitArray = dataObject.optJSONArray("unit");
                                // Two units of 3 courses each yield 6 models in reply order.
                                for (int i = 0; i < unitArray.length(); i++) {
                                    JSONObject unitObject = unitArray.optJSONObject(i);
                                    JSONArray courseArray = unitObject.optJSONArray("course");
                                    for (int j = 0; j < courseArray.length(); j++) {
                                        JSONObject courseObject = courseArray.optJSONObject(j);
                                        VideoPlayListModel videoPlayListModel = new VideoPlayListModel();
                                        videoPlayListModel.setId(courseObject.optInt("id"));
                                        videoPlayListModel.setTitle(courseObject.optString("title"));

                                        // A new adapter is made and attached for every course,
                                        // each given the same growing list; after the loops the
                                        // attached adapter holds every row.
                                        mAdapter = new VideoPlayListAdapter(mAuthorName,mVideoCover);
                                        mRvPlayList.setAdapter(mAdapter);

                                        mDataList.add(videoPlayListModel);

                                        mAdapter.setData(mDataList);
                                    }
                                }
                            } else {
                                toast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick(R.id.include_ll_left_back)
    void toClick(View view){
        switch (view.getId()){
            case R.id.include_ll_left_back:
                finish();
                break;
        }
    }
}
