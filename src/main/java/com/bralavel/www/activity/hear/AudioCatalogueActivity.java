/*
 * Shows the track list of one album. initView reads the album id and other extras from the intent,
 * sets up the list, and then posts the album id to the course-info endpoint, with the stored user
 * token as a header. When the JSON reply has a code of 1, its data.unit array is walked and each
 * unit's course entries become GroupAudioList items in order. The accumulated list goes to an
 * AudioCataloguePlayAdapter built from the album id and the reply's cover. Any other code shows
 * the reply's message, and the back button finishes the screen.
 */
package com.bralavel.www.activity.hear;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.bralavel.framework.action.ToastAction;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.R;
import com.bralavel.www.adapter.AudioCataloguePlayAdapter;
import com.bralavel.www.bean.GroupAudioList;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AudioCatalogueActivity extends BaseActivity implements ToastAction {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.audio_catalogue_rv_content)
    RecyclerView mRvPlayList;
    private AudioCataloguePlayAdapter mAdapter;

    private int mAudioId;  // 音频id
    private String mAudioCover; // 专辑封面
    private String mAlbumTitle; // 专辑标题
    private String mAuthorName; // 专辑作者
    private String mCover;  // 音视频封面
    /**
     * Holds the tracks from every unit of the reply, flattened in response order.
     */
    private List<GroupAudioList> mDataList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_audio_catalogue;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("音频目录");
        // 音频id
        mAudioId = getIntent().getIntExtra("key_audio_id", 0);
        // getStringExtra gives null for any of these extras that the intent lacks.
        mAudioCover = getIntent().getStringExtra("key_audio_cover");
        mAlbumTitle = getIntent().getStringExtra("key_album_title");
        mAuthorName = getIntent().getStringExtra("key_author_name");
        mRvPlayList.setLayoutManager(new LinearLayoutManager(this));

        // The list has no adapter until this reply is parsed.
        getAudioPlayList();
    }

    /**
     * 获取音频列表
     */
    private void getAudioPlayList() {
        Logger.e("getAudioPlayList---> " + mAudioId);
        // The token header comes from SpUtils and falls back to the given default when none is
        // stored.
        OkHttpUtils.post()
                .url("https://api.app-host.example/api/yalimedia/course/info")
                .addHeader("token", SpUtils.getInstance().getString("key_user_token", ""))
                .addParams("id", String.valueOf(mAudioId))
                .build()
                .execute(new StringCallback() {
                    // On a request error the list stays empty and a message is shown.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        toast("网络请求失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            JSONObject object = new JSONObject(response);
                            // optInt yields 0 when the key is absent, so a reply without a code is
                            // treated as a failure.
                            int code = object.optInt("code");
                            String msg = object.optString("msg");
                            if (code == 1) {
                                JSONObject dataObject = object.optJSONObject("data");
                                // Read before the loops because every adapter built below takes
                                // it.
                                mCover = dataObject.optString("cover");
                                JSONArray unitArray = dataObject.optJSONArray("unit");
                                // The two loops flatten units into one list: units holding 3 and 2
                                // courses give 5 items, with the first unit's 3 first.
                                for (int i = 0; i < unitArray.length(); i++) {
                                    JSONObject unitObject = unitArray.optJSONObject(i);
                                    JSONArray courseArray = unitObject.optJSONArray("course");
                                    for (int j = 0; j < courseArray.length(); j++) {
                                        JSONObject itemObject = courseArray.optJSONObject(j);
                                        GroupAudioList audioList = new GroupAudioList();
                                        // Fields absent from an item get the opt defaults, such as
                                        // 0 for the numbers.
                                        audioList.setId(itemObject.optInt("id"));
                                        audioList.setTitle(itemObject.optString("title"));
                                        audioList.setType(itemObject.optInt("type"));
                                        audioList.setDuration(itemObject.optString("duration"));
                                        // A fresh adapter is built and attached for each course
                                        // and given the whole list so far, so after the loops the
                                        // attached adapter holds every track. If no unit has a
                                        // course, no adapter is attached.
                                        mAdapter = new AudioCataloguePlayAdapter(mAudioId, mCover);
                                        mRvPlayList.setAdapter(mAdapter);
                                        mDataList.add(audioList);
                                        mAdapter.setData(mDataList);
                                    }
                                }
                            } else {
                                toast(msg);
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only printed, and the screen shows no message.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.include_ll_left_back})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
        }
    }
}
