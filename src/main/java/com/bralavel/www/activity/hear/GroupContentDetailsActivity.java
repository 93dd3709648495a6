/*
 * Shows one group article. initView reads the article id, title, author photo, author name and
 * release date from the launching intent and fills the header views right away. It then starts an
 * asynchronous request for the article body. The course contents in the response are joined into
 * one string and rendered as rich text into the content view. The RichText cache directory is set
 * up before the request, and RichText work tied to the activity is released in onDestroy.
 */
package com.bralavel.www.activity.hear;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.GroupContentDetails;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.UrlUtils;
import com.zzhoujay.richtext.RichText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupContentDetailsActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.group_article_text_articleTitle)
    TextView mTextArticleTitle;
    @BindView(R.id.group_article_img_photo)
    CircleImageView mImgPhoto;
    @BindView(R.id.group_article_text_userName)
    TextView mTextUserName;
    @BindView(R.id.group_article_text_date)
    TextView mTextDate;
    @BindView(R.id.group_article_text_content)
    TextView mTextContent;

    private String articleTitle;
    private String userName;
    private String userPhoto;
    private int date;
    /**
     * Defaults to 0 when the intent has no id; the request is still sent with that value.
     */
    private int articleId;

    @OnClick({R.id.include_ll_left_back})
    void toClick(View view) {
        // Only the back button is wired to this handler, so any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_content_details;
    }

    @Override
    protected void initView() {
        // The shared header title is hidden; the article's own title view takes its place.
        mTextTitle.setVisibility(View.GONE);
        articleId = getIntent().getIntExtra("key_knowled_id", 0);

        articleTitle = getIntent().getStringExtra("key_article_title");
        userPhoto = getIntent().getStringExtra("key_user_photo");
        userName = getIntent().getStringExtra("key_user_name");
        date = getIntent().getIntExtra("key_release_date", 0);

        mTextArticleTitle.setText(articleTitle);
        // The photo value passes through UrlUtils.getCoverPath before loading. Glide.with(this)
        // ties the load to this activity's lifecycle.
        Glide.with(this).load(UrlUtils.getCoverPath(userPhoto)).into(mImgPhoto);
        mTextUserName.setText(userName);
        // This must run before getContentDetails, whose callback renders with RichText.
        RichText.initCacheDir(this);
        getContentDetails();
    }

    /**
     * 获取详情数据
     */
    private void getContentDetails() {
        Api api = RetrofitManager.getInstance().getRetrofit().create(Api.class);
        Call<GroupContentDetails> call = api.getGroupContentDetails(articleId);
        // enqueue runs the request off the main thread. On Android, Retrofit delivers the
        // callbacks on the main thread, which is why they can update views directly.
        call.enqueue(new Callback<GroupContentDetails>() {
            @Override
            public void onResponse(Call<GroupContentDetails> call, Response<GroupContentDetails> response) {
                int code = response.code();
                // Uses the body's own message when there is a body, and otherwise the HTTP reason
                // phrase, for example on an error status.
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                if (code == 200) {
                    GroupContentDetails groupContentDetails = response.body();
                    // An HTTP 200 can still report failure: the server's code must equal 1,
                    // otherwise its message is toasted and nothing is rendered.
                    if (groupContentDetails.getCode() != 1) {
                        toast(groupContentDetails.getMsg());
                        return;
                    }
                    // Walks every unit and every course inside it. All courses' content is
                    // joined and rendered into the mTextContent view.
                    List<GroupContentDetails.DataBean.UnitBean> unit = groupContentDetails.getData().getUnit();
                    StringBuilder content = new StringBuilder();
                    for (int i = 0; i < unit.size(); i++) {
                        GroupContentDetails.DataBean.UnitBean unitBean = unit.get(i);
                        for (int j = 0; j < unitBean.getCourse().size(); j++) {
                            GroupContentDetails.DataBean.UnitBean.CourseBean courseBean = unitBean.getCourse().get(j);
                            if (courseBean.getContent() != null) {
                                // Null content is skipped instead of being appended as the text
                                // "null". No separator is inserted, so courses "A" and "B" render
                                // as "AB".
                                content.append(courseBean.getContent());
                            }

                        }
                    }
                    // The activity is the tag RichText binds to, and it is cleared in onDestroy.
                    RichText.from(content.toString()).bind(GroupContentDetailsActivity.this)
                            .showBorder(false)
                            .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                            .into(mTextContent);

                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<GroupContentDetails> call, Throwable t) {
                // Falls back to toString when the throwable has no message, so the toast always
                // gets some text.
                toast(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the RichText work tagged with this activity before the base class finishes
        // destruction.
        RichText.clear(this);
        super.onDestroy();
    }
}
