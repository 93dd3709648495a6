/*
 * Tests the knowledge screen of programme 15, which has three tabs: articles, audio and video.
 * Each list fills asynchronously, so every test waits for an exact row count before reading rows.
 * A row tap must start the matching detail screen, which the test fetches with next and checks.
 * The video test registers the course's media with ShadowMediaPlayer first, so playback can reach
 * the playing state.
 */
package com.bralavel.www.activity.hear;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.R;
import com.bralavel.www.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import xyz.doikki.videoplayer.player.VideoView;

import static com.bralavel.www.CourseScreens.list;
import static com.bralavel.www.CourseScreens.next;
import static com.bralavel.www.CourseScreens.row;
import static com.bralavel.www.CourseScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeContentActivityTest {

    /** Opens programme 15's knowledge as its details row does. */
    private static KnowledgeContentActivity open() throws Exception {
        Screens.signIn("13800000073");
        // Only the programme id is passed, 15, just as the details row sends it.
        Intent intent = new Intent().putExtra("key_group_company_id", 15);
        return Robolectric.buildActivity(KnowledgeContentActivity.class, intent).setup().get();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void tabsListTheProgrammesArticlesAndAnArticleOpens() throws Exception {
        KnowledgeContentActivity knowledge = open();
        RecyclerView articles = list(knowledge, R.id.knowledge_article_rv_content_list);
        // The tabs and the first title are read only after the article list has its one row.
        Screens.until(() -> rows(articles) == 1);
        // The tab order here is article, audio, video.
        assertEquals(3, knowledge.mTabLayout.getTabCount());
        assertEquals("文章", knowledge.mTabLayout.getTabAt(0).getText());
        assertEquals("音频", knowledge.mTabLayout.getTabAt(1).getText());
        assertEquals("视频", knowledge.mTabLayout.getTabAt(2).getText());
        assertEquals("团队心理建设", text(row(articles, 0).findViewById(R.id.item_group_article_text_title)));

        row(articles, 0).performClick();
        GroupContentDetailsActivity article = next(knowledge, GroupContentDetailsActivity.class);
        assertEquals("团队心理建设", text(article.mTextArticleTitle));
        assertEquals("林静", text(article.mTextUserName));
        // The article body arrives after the screen opens, so the test waits for its text.
        Screens.until(() -> text(article.mTextContent).contains("心理安全感让成员敢于表达与试错。"));

        // an article of two courses shows both
        Intent twoCourses = new Intent().putExtra("key_knowled_id", 301);
        // Article 301 is built straight from an intent. Its content joins two courses: the wait is
        // for text from one, and the check is for text from the other.
        GroupContentDetailsActivity anxiety = Robolectric.buildActivity(GroupContentDetailsActivity.class, twoCourses).setup().get();
        Screens.until(() -> text(anxiety.mTextContent).contains("规律作息"));
        assertTrue(text(anxiety.mTextContent).contains("焦虑是一种常见的情绪反应"));
    }

    @Test
    public void audioAlbumOpensItsTracks() throws Exception {
        KnowledgeContentActivity knowledge = open();
        RecyclerView albums = list(knowledge, R.id.knowledge_audio_rv_content);
        Screens.until(() -> rows(albums) == 1);
        // The album row shows its chapter count, 2. Below, the catalogue must list that many
        // tracks.
        assertEquals("共2章节", text(row(albums, 0).findViewById(R.id.item_group_audio_text_number)));

        row(albums, 0).performClick();
        AudioCatalogueActivity catalogue = next(knowledge, AudioCatalogueActivity.class);
        // The catalogue gets the album id 371 through "key_audio_id".
        assertEquals(371, catalogue.getIntent().getIntExtra("key_audio_id", 0));
        Screens.until(() -> rows(catalogue.mRvPlayList) == 2);
    }

    @Test
    public void videoOpensAndPlaysItsCourse() throws Exception {
        // the host's part: the media player knows the course's video
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://api.app.example/uploads/media/3811.mp4"),
                new ShadowMediaPlayer.MediaInfo(500000, 0));
        // MediaInfo sets a 500000 ms duration and no preparation delay. It is registered before
        // the screen opens, so the player finds the source when the video screen starts it.
        KnowledgeContentActivity knowledge = open();
        RecyclerView videos = list(knowledge, R.id.knowledge_video_rv_content);
        Screens.until(() -> rows(videos) == 1);

        row(videos, 0).performClick();
        GroupVideoDetailsActivity video = next(knowledge, GroupVideoDetailsActivity.class);
        // The title and author are checked only once the player has reached STATE_PLAYING.
        Screens.until(() -> video.mPlayerView.getCurrentPlayState() == VideoView.STATE_PLAYING);
        assertEquals("团体辅导示范课", text(video.mTextTitle));
        assertEquals("林静", text(video.mTextAuthor));
        // The video screen's own content list holds one row.
        assertEquals(1, rows(video.mRvContentList));
    }
}
