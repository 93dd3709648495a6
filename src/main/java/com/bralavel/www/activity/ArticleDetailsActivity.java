/*
 * Shows one article. The title, author photo, author name and release date come straight from the
 * launching Intent and are drawn in initView. getArticleDetails then fetches the body by id
 * through the shared Retrofit instance and renders it as rich text into mTextContent. Tapping an
 * image in the rendered body opens ImagePreviewActivity with that image's URL, the back row
 * finishes the activity, and onDestroy releases the RichText state bound to this activity.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.KnowledgeContent;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.CommonUtils;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleDetailsActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.article_details_text_articleTitle)
    TextView mTextArticleTitle;
    @BindView(R.id.article_details_img_photo)
    CircleImageView mImgPhoto;
    @BindView(R.id.article_details_text_userName)
    TextView mTextUserName;
    @BindView(R.id.article_details_text_date)
    TextView mTextDate;
    @BindView(R.id.article_details_text_content)
    TextView mTextContent;

    /**
     * Intent extras are read once in initView; articleId is the only one sent to the server, and
     * the rest are shown as passed.
     */
    private int articleId;
    private String articleTitle;
    private String userPhoto;
    private String userName;
    /**
     * Release time arrives as an int extra, is 0 when absent, and is turned into text by
     * CommonUtils.getTime.
     */
    private int date;

    private final ArrayList<LocalMedia> mDataList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_article_details;
    }

    @Override
    protected void initView() {
        mTextTitle.setVisibility(View.GONE);
        // A missing id extra leaves 0, which is still sent to getKnowledgeContent.
        articleId = getIntent().getIntExtra("key_knowled_id", 0);
        articleTitle = getIntent().getStringExtra("key_article_title");
        userPhoto = getIntent().getStringExtra("key_user_photo");
        userName = getIntent().getStringExtra("key_user_name");
        date = getIntent().getIntExtra("key_release_date", 0);

        mTextArticleTitle.setText(articleTitle);
        Glide.with(this).load(userPhoto).into(mImgPhoto);
        mTextUserName.setText(userName);
        mTextDate.setText(CommonUtils.getTime(date));

        // Runs last so the header is already filled before the asynchronous body request starts;
        // the body only appears later, in the callback.
        getArticleDetails();
    }

    private void getArticleDetails() {
        RetrofitManager
                .getInstance()
                .getRetrofit()
                .create(Api.class)
                .getKnowledgeContent(articleId)
                .enqueue(new Callback<KnowledgeContent>() {
                    @Override
                    public void onResponse(@NonNull Call<KnowledgeContent> call, @NonNull Response<KnowledgeContent> response) {
                        int code = response.code();
                        // Prefers the server's own msg field from the parsed body and falls back
                        // to the HTTP reason phrase when there is no body, so the error toast has
                        // text in either case.
                        final String msg = response.body() != null ? response.body().getMsg() : response.message();
                        if (code == 200) {
                            // Only the HTTP status is checked here, not any code inside the body.
                            // The body's data string is bound to this activity so that
                            // RichText.clear in onDestroy can release it. A 200 with a null body
                            // makes requireNonNull throw.
                            RichText.from(Objects.requireNonNull(response.body()).getData())
                                    .bind(ArticleDetailsActivity.this)
                                    .showBorder(false)
                                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                                    .imageClick(new OnImageClickListener() {
                                        @Override
                                        public void imageClicked(List<String> imageUrls, int position) {
                                            String imgPath = imageUrls.get(position);
                                            ImagePreviewActivity.start(ArticleDetailsActivity.this, imgPath);
                                        }
                                    })
                                    .into(mTextContent);
                        } else {
                            toast(msg);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<KnowledgeContent> call, @NonNull Throwable t) {
                        // Network and conversion errors land here rather than in onResponse, and
                        // are only reported as a toast.
                        toast("onFailure" + t.getMessage());
                    }
                });
    }


    @OnClick(R.id.include_ll_left_back)
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases what RichText bound to this activity before the base teardown runs.
        RichText.clear(this);
        super.onDestroy();
    }
}
