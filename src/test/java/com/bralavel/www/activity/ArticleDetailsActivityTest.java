/*
 * Opens the knowledge zone for a signed-in user, taps the first article row, and checks that the
 * article screen renders its HTML body with one tappable image that opens a preview. It then
 * checks that a row holding two articles opens only the first of them. The second test waits for
 * all three lists to fill before handing the controller to leaveWhileLoading. Rows, the article
 * body and the preview image all arrive by callback, so each check waits through Screens.until.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.bralavel.www.activity.hear.KnowledgeZoneActivity;
import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.bralavel.www.CourseScreens.knowledgeZone;
import static com.bralavel.www.CourseScreens.leaveWhileLoading;
import static com.bralavel.www.CourseScreens.list;
import static com.bralavel.www.CourseScreens.next;
import static com.bralavel.www.CourseScreens.row;
import static com.bralavel.www.CourseScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailsActivityTest {

    @Test
    public void articleRowShowsItsHtmlAndImagePreview() throws Exception {
        KnowledgeZoneActivity zone = knowledgeZone("13900000064");
        RecyclerView articles = list(zone, R.id.article_rv_content_list);
        Screens.until(() -> rows(articles) == 3);
        row(articles, 0).performClick();
        // peekNextStartedActivity leaves the intent queued, so next can still take it.
        Screens.until(() -> shadowOf(zone).peekNextStartedActivity() != null);
        ArticleDetailsActivity article = next(zone, ArticleDetailsActivity.class);
        // The body is set only after the reply is parsed, so the loop waits for a phrase from the
        // body itself.
        Screens.until(() -> article.mTextContent.getText().toString().contains("倾听是亲子沟通的第一步"));

        assertEquals(3031, article.getIntent().getIntExtra("key_knowled_id", 0));
        assertEquals("先倾听再建议", article.mTextArticleTitle.getText().toString());
        assertEquals("赵宁", article.mTextUserName.getText().toString());
        Spanned text = (Spanned) article.mTextContent.getText();
        ClickableSpan[] images = text.getSpans(0, text.length(), ClickableSpan.class);
        // The HTML image became exactly one ClickableSpan. Calling its onClick directly stands in
        // for a tap on the image.
        assertEquals(1, images.length);
        images[0].onClick(article.mTextContent);
        ImagePreviewActivity preview = next(article, ImagePreviewActivity.class);
        assertEquals("https://api.app.example/uploads/article/3031.png", preview.getIntent().getStringExtra("key_image_url"));
        RecyclerView image = preview.findViewById(R.id.image_preview_rv_image);
        assertEquals(1, rows(image));
        // The preview list has its one row at once, but its PhotoView gets a drawable only after
        // the image loads, so the loop waits for both.
        Screens.until(() -> image.getChildCount() == 1 && ((PhotoView) image.getChildAt(0)).getDrawable() != null);

        // an item of two articles opens the first of them alone
        row(articles, 2).performClick();
        Screens.until(() -> shadowOf(zone).peekNextStartedActivity() != null);
        // Lets any further start land before the check, so a second article's launch would appear
        // as a second intent.
        Screens.settle();
        assertEquals(3011, shadowOf(zone).getNextStartedActivity().getIntExtra("key_knowled_id", 0));
        // Null proves that the tap started exactly one screen.
        assertNull(shadowOf(zone).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheArticleOrTheListsComeOpensNothing() throws Exception {
        Screens.signIn("13900000907");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KnowledgeZoneActivity.class)
                .putExtra("key_category_id", 15);
        ActivityController<KnowledgeZoneActivity> zone = Robolectric.buildActivity(KnowledgeZoneActivity.class, intent).setup();
        RecyclerView articles = list(zone.get(), R.id.article_rv_content_list);
        RecyclerView videos = list(zone.get(), R.id.video_rv_content_list);
        RecyclerView audios = list(zone.get(), R.id.audio_rv_content_list);
        // All three lists must be full first, so that leaving begins from a loaded screen.
        Screens.until(() -> rows(articles) == 3 && rows(videos) == 2 && rows(audios) == 2);
        leaveWhileLoading(zone, R.id.article_rv_content_list,
                R.id.article_refresh_layout, R.id.video_refresh_layout, R.id.audio_refresh_layout);
    }
}
