/*
 * Lists knowledge topics as a two-column grid of covers. The items are built locally rather than
 * loaded: ids run from 1 to TOPIC_COUNT, each with a cover URL derived from its id and no title.
 * Taps are handled inside SmallKnowledgeAdapter, keyed on the item id.
 */
package com.bralavel.www.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.adapter.SmallKnowledgeAdapter;
import com.bralavel.www.model.MeditationList;

import java.util.ArrayList;
import java.util.List;

/**
 * 心理小知识: 25 topic covers; SmallKnowledgeAdapter opens each topic's pictures.
 */
public class SmallKnowledgeActivity extends BaseActivity {

    /**
     * Upper bound of the id loop, inclusive, so the grid holds 25 items with ids 1 through 25.
     */
    private static final int TOPIC_COUNT = 25;

    private LinearLayout mLayoutBack;
    private TextView mTextTitle;
    private RecyclerView mRvContentList;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_small_knowledge;
    }

    @Override
    protected void initView() {
        mLayoutBack = findViewById(R.id.include_ll_left_back);
        mTextTitle = findViewById(R.id.include_text_title);
        mRvContentList = findViewById(R.id.small_knowledge_rv_list);

        // The back layout only finishes this screen.
        mLayoutBack.setOnClickListener(view -> finish());
        mTextTitle.setText("心理小知识");

        // Two spans, so covers appear two per row.
        mRvContentList.setLayoutManager(new GridLayoutManager(this, 2));
        SmallKnowledgeAdapter adapter = new SmallKnowledgeAdapter();
        mRvContentList.setAdapter(adapter);
        // The adapter knows the pictures of ids 1 to 25; covers are on the media host.
        List<MeditationList> list = new ArrayList<>();
        for (int id = 1; id <= TOPIC_COUNT; id++) {
            MeditationList item = new MeditationList();
            item.id = id;
            // Id 7, for example, gives knowledge/cover_7.png.
            item.imagePath = "https://media.example/knowledge/cover_" + id + ".png";
            item.isVisible = 1;
            list.add(item);
        }
        adapter.setData(list);
    }
}
