/*
 * Shows the picture URLs of one topic in a vertical list, with a back layout that finishes the
 * screen. The list comes from a Serializable intent extra set by the launching screen. It is
 * passed to ImagePreviewAdapter unchanged.
 */
package com.bralavel.www.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.adapter.ImagePreviewAdapter;

import java.util.List;

/**
 * Shows the pictures of one topic, passed as key_small_knowledge_list, one below the other.
 */
public class SmallKnowledgeListActivity extends BaseActivity {

    private LinearLayout mLayoutBack;
    private TextView mTextTitle;
    private RecyclerView mRvImageList;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_small_knowledge_list;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        mLayoutBack = findViewById(R.id.include_ll_left_back);
        mTextTitle = findViewById(R.id.include_text_title);
        mRvImageList = findViewById(R.id.small_knowledge_list_rv_image);

        mLayoutBack.setOnClickListener(view -> finish());
        mTextTitle.setText("心理小知识");

        mRvImageList.setLayoutManager(new LinearLayoutManager(this));
        ImagePreviewAdapter adapter = new ImagePreviewAdapter(this);
        mRvImageList.setAdapter(adapter);
        // An extra that is not a List throws ClassCastException here. A List holding something
        // other than strings fails only when an element is read as a String. A missing extra
        // passes null to setData.
        adapter.setData((List<String>) getIntent().getSerializableExtra("key_small_knowledge_list"));
    }
}
