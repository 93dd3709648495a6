/*
 * Shows a chat screen as a RecyclerView of text messages. initView reads the sender id, target id,
 * nickname and photo from intent extras and sets the title to the nickname. It then installs a
 * CommonAdapter that picks each row's layout from the ChatModel's type. addText builds a model,
 * and baseAddItem appends it to mDataList, which the adapter holds, refreshes the list and scrolls
 * to the newest row. Left rows show the target's photo and right rows show mMineUserPhoto. Two
 * messages are added at start.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.bralavel.framework.adapter.CommonAdapter;
import com.bralavel.framework.adapter.CommonViewHolder;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.model.ChatModel;
import com.bralavel.www.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;

    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    @BindView(R.id.chat_rv_content_list)
    RecyclerView mRvContentList;

    @BindView(R.id.chat_img_speech)
    ImageView mImgSpeech;

    @BindView(R.id.chat_et_content)
    EditText mEditTextContent;

    @BindView(R.id.chat_img_expression)
    ImageView mImgExpression;

    @BindView(R.id.chat_img_more)
    ImageView mImgMore;

    //我的头像
    private String mMineUserPhoto = "http://cms.example/uploads/20230703/13156535aa76ba68135ee5b0e1544726.jpg";

    /**
     * Filled from intent extras in initView; getStringExtra gives null for any extra that is
     * absent.
     */
    private String mSendUserId, mTargetId, mTargetNickName, mTargetUserPhoto;

    private CommonAdapter<ChatModel> mChatAdapter;

    /**
     * The adapter is handed this same list, so appending here and notifying the adapter is enough
     * to show a new row.
     */
    private List<ChatModel> mDataList = new ArrayList<>();

    /**
     * Each of these constants is used both as a ChatModel type and as the adapter's view type.
     */
    public static final int TYPE_LEFT_TEXT = 0;

    public static final int TYPE_RIGHT_TEXT = 1;

    @Override
    protected void initView() {
        mSendUserId = getIntent().getStringExtra("key_send_user_id");
        mTargetId = getIntent().getStringExtra("key_target_id");
        mTargetNickName = getIntent().getStringExtra("key_target_nick_name");
        mTargetUserPhoto = getIntent().getStringExtra("key_target_user_photo");
        mTextTitle.setText(mTargetNickName);

        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        mChatAdapter = new CommonAdapter<>(mDataList, new CommonAdapter.OnMoreBindDataListener<ChatModel>() {
            @Override
            public int getItemType(int position) {
                // The row's view type is the model's own type, so only TYPE_LEFT_TEXT and
                // TYPE_RIGHT_TEXT have layouts below.
                return mDataList.get(position).getType();
            }

            @Override
            public void onBindViewHolder(ChatModel model, CommonViewHolder holder, int position, int type) {
                // model.getType() equals the type argument, because getItemType returns that same
                // value for each position.
                switch (model.getType()) {
                    case TYPE_LEFT_TEXT:
                        holder.setText(R.id.tv_left_text, model.getText());
                        // The target's photo passes through UrlUtils.getCoverPath, while the right
                        // row uses mMineUserPhoto as it stands.
                        holder.setImageUrl(ChatActivity.this, R.id.iv_left_photo, UrlUtils.getCoverPath(mTargetUserPhoto));
                        break;
                    case TYPE_RIGHT_TEXT:
                        // An exception while binding a right row is printed, and the row keeps
                        // whatever was set before the failure.
                        try {
                            holder.setText(R.id.item_chat_right_text_txt, model.getText());
                            holder.setImageUrl(ChatActivity.this, R.id.item_chat_right_img_photo, mMineUserPhoto);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

            @Override
            public int getLayoutId(int type) {
                // A type other than TYPE_LEFT_TEXT or TYPE_RIGHT_TEXT returns layout id 0.
                int layoutId = 0;
                if (type == TYPE_LEFT_TEXT) {
                    layoutId = R.layout.layout_chat_left_text;
                } else if (type == TYPE_RIGHT_TEXT) {
                    layoutId = R.layout.item_chat_right_text;
                }
                return layoutId;
            }
        });
        mRvContentList.setAdapter(mChatAdapter);

        //add item
        addText(TYPE_LEFT_TEXT, "我是左边的消息");
        addText(TYPE_RIGHT_TEXT, "我是右边的消息");
    }

    @OnClick({R.id.include_ll_left_back, R.id.chat_img_more})
    void toClick(View v) {
        switch (v.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            case R.id.chat_img_more:
                break;
        }
    }

    private void baseAddItem(ChatModel model) {
        // mChatAdapter must already be set, so baseAddItem can only run after initView has built
        // the adapter.
        mDataList.add(model);
        Logger.e("baseAddItem---> "+ model.getType());
        // notifyDataSetChanged rebinds every row, not just the new one. scrollToPosition(size - 1)
        // then shows the last row; after the two start messages the size is 2, so it scrolls to
        // index 1.
        mChatAdapter.notifyDataSetChanged();
        mRvContentList.scrollToPosition(mDataList.size() - 1);
    }

    private void addText(int from, String txt) {
        ChatModel model = new ChatModel();
        // A from value other than the two constants sets no type on the model.
        if (from == TYPE_LEFT_TEXT) {
            model.setType(ChatActivity.TYPE_LEFT_TEXT);
        } else if (from == TYPE_RIGHT_TEXT) {
            model.setType(ChatActivity.TYPE_RIGHT_TEXT);
        }
        model.setText(txt);
        baseAddItem(model);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat;
    }
}
