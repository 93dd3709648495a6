/*
 * Shows meditation tracks in a two-column grid. The tracks are built locally from a fixed title
 * array rather than loaded. Each title becomes a MeditationList item whose id, cover URL and audio
 * URL all derive from its array index. ButterKnife binds the views and routes the back click to
 * toClick.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.adapter.MeditationAdapter;
import com.bralavel.www.model.MeditationList;

import java.util.ArrayList;
import java.util.List;

/**
 * 冥想: the local list of meditation tracks; a tap opens SmallAudioPlayActivity.
 */
public class MeditationActivity extends BaseActivity {

    /**
     * Not private because ButterKnife's generated binder assigns these fields directly.
     */
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.meditation_rv_list)
    RecyclerView mRvListContent;

    /**
     * No endpoint lists the tracks, so they are kept here; files are on the media host.
     */
    private static final String[] TITLES = {"正念呼吸", "身体扫描", "放松入眠", "缓解焦虑", "专注当下", "感恩冥想"};

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_meditation;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("冥想");
        // Two spans, so tracks appear two per row.
        mRvListContent.setLayoutManager(new GridLayoutManager(this, 2));
        MeditationAdapter adapter = new MeditationAdapter();
        mRvListContent.setAdapter(adapter);
        adapter.setData(getMeditationList());
    }

    /**
     * Ids start at 1, so TITLES[0] gets id 1 with cover_1.png and audio_1.mp3. The file names
     * follow array order, so reordering TITLES changes which files each title points to.
     */
    private List<MeditationList> getMeditationList() {
        List<MeditationList> list = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            MeditationList item = new MeditationList();
            item.id = i + 1;
            item.title = TITLES[i];
            item.imagePath = "https://media.example/meditation/cover_" + item.id + ".png";
            item.playUrl = "https://media.example/meditation/audio_" + item.id + ".mp3";
            item.isVisible = 1;
            list.add(item);
        }
        return list;
    }

    /**
     * The id check lets more ids share this handler later; with only the back layout registered,
     * every click here finishes the screen.
     */
    @OnClick({R.id.include_ll_left_back})
    void toClick(View v) {
        if (v.getId() == R.id.include_ll_left_back) {
            finish();
        }
    }
}
