/*
 * Shows a list of study items built from the embedded JSON_DATA string and logs how long the
 * screen has been open. The three view fields are filled through @BindView, and initView records a
 * start time, sets the title, wires the RecyclerView to StudyDurationAdapter with item spacing,
 * then fills the list. onPause logs the milliseconds since that start. The back layout and the
 * system back key both leave with the same slide animation.
 */
package com.bralavel.www;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.adapter.StudyDurationAdapter;
import com.bralavel.www.bean.StudyDuration;
import com.bralavel.www.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudyDurationActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.study_rv_content_list)
    RecyclerView mRvContentList;

    /**
     * Source data for the list: only the title and type of each entry under "data" are read, and
     * the other fields are ignored.
     */
    public static final String JSON_DATA = "{\n" +
            "\"data\": [\n" +
            "{\n" +
            "\"desc\": \"Dialog 的构造方法的 context 必须传入 Activity吗？\",\n" +
            "\"id\": 30,\n" +
            "\"imagePath\": \"https://www.wanandroid.com/blogimgs/42da12d8-de56-4439-b40c-eab66c227a4b.png\",\n" +
            "\"isVisible\": 1,\n" +
            "\"order\": 2,\n" +
            "\"title\": \"Dialog 的构造方法的 context 必须传入 Activity吗？\",\n" +
            "\"type\": 98,\n" +
            "\"url\": \"https://www.wanandroid.com/blog/show/3352\"\n" +
            "},\n" +
            "{\n" +
            "\"desc\": \"类要先加载、链接、初始化才能实例化，有特殊Case吗？\",\n" +
            "\"id\": 6,\n" +
            "\"imagePath\": \"https://www.wanandroid.com/blogimgs/62c1bd68-b5f3-4a3c-a649-7ca8c7dfabe6.png\",\n" +
            "\"isVisible\": 1,\n" +
            "\"order\": 1,\n" +
            "\"title\": \"类要先加载、链接、初始化才能实例化，有特殊Case吗？\",\n" +
            "\"type\": 57,\n" +
            "\"url\": \"https://www.wanandroid.com/navi\"\n" +
            "},\n" +
            "{\n" +
            "\"desc\": \"RecyclerView的多级缓存机制，每级缓存到底起到什么样的作用？\",\n" +
            "\"id\": 10,\n" +
            "\"imagePath\": \"https://www.wanandroid.com/blogimgs/50c115c2-cf6c-4802-aa7b-a4334de444cd.png\",\n" +
            "\"isVisible\": 1,\n" +
            "\"order\": 1,\n" +
            "\"title\": \"RecyclerView的多级缓存机制，每级缓存到底起到什么样的作用？\",\n" +
            "\"type\": 22,\n" +
            "\"url\": \"https://www.wanandroid.com/blog/show/2\"\n" +
            "}\n" +
            "],\n" +
            "\"errorCode\": 0,\n" +
            "\"errorMsg\": \"\"\n" +
            "}";
    /**
     * Entries are only ever added, so the adapter always sees every item parsed so far.
     */
    private List<StudyDuration> mStudyDurationList = new ArrayList<>();
    private StudyDurationAdapter mAdapter;
    /**
     * Stays 0 until initView runs.
     */
    private long mStartTime = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_study_duration;
    }

    @Override
    protected void initView() {
        // elapsedRealtime is monotonic, so changes to the wall clock do not skew the measured
        // duration.
        mStartTime = SystemClock.elapsedRealtime();

        mTextTitle.setText("学习时长");

        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StudyDurationAdapter();
        mRvContentList.setAdapter(mAdapter);

        // Gives every item 6 above and below and 5.5 at each side, passed through
        // SizeUtils.dip2px. Two neighbouring items are therefore separated by 6 + 6.
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(StudyDurationActivity.this, 6);
                outRect.bottom = SizeUtils.dip2px(StudyDurationActivity.this, 6);
                outRect.left = SizeUtils.dip2px(StudyDurationActivity.this, 5.5f);
                outRect.right = SizeUtils.dip2px(StudyDurationActivity.this, 5.5f);
            }
        });
        getStudyList();
    }

    private void getStudyList() {
        try {
            // A JSONException is thrown only if the string is malformed; it is caught and printed,
            // leaving the list as it stands.
            JSONObject jsonObject = new JSONObject(JSON_DATA);
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.optJSONObject(i);
                StudyDuration studyDuration = new StudyDuration();
                studyDuration.setTitle(object.optString("title"));
                studyDuration.setType(object.optInt("type"));
                mStudyDurationList.add(studyDuration);
                // The adapter is given the whole accumulated list after each item, so after the
                // loop it holds all three entries.
                mAdapter.setData(mStudyDurationList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound only to the back layout, so the single case below handles every click that arrives
     * here.
     */
    @OnClick(R.id.include_ll_left_back)
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                // The slide animation is set straight after finish so that it applies to this
                // exit.
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation with the same slide used by the back layout.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
    }

    /**
     * mStartTime is never reset, so each pause logs the total since initView. Example: initView at
     * 5,000 ms and onPause at 65,000 logs 60000.
     */
    @Override
    protected void onPause() {
        super.onPause();
        long endTime = SystemClock.elapsedRealtime();
        long duration = endTime - mStartTime;
        Logger.e("onPause---------> " + duration);
    }

}
