/*
 * Tests the law knowledge zone, opened either from the home screen's law list or straight from an
 * intent with category id 20. The first test waits for all three lists, then checks the title, the
 * tab order (article, audio, video) and the first titles. It then checks where each kind of row
 * leads: audio to the catalogue, video to the play list. An article item made of two articles must
 * start exactly one screen, the first article's. The other tests cover leaving the zone while it
 * is still loading, and a pull-to-refresh that reloads the video list without changing its size.
 */
package com.bralavel.www.activity.law;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.bralavel.www.activity.VideoPlayListActivity;
import com.bralavel.www.activity.hear.AudioCatalogueActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.bralavel.www.CourseScreens.home;
import static com.bralavel.www.CourseScreens.leaveWhileLoading;
import static com.bralavel.www.CourseScreens.list;
import static com.bralavel.www.CourseScreens.next;
import static com.bralavel.www.CourseScreens.reloads;
import static com.bralavel.www.CourseScreens.row;
import static com.bralavel.www.CourseScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LawKnowledgeZoneActivityTest {

    @Test
    public void homeTileShowsTabsAndTheThreeLists() throws Exception {
        MainActivity main = home("13900000063");
        // Index 1 is the second row of the home screen's law list.
        row(main.findViewById(R.id.item_home_law_rv_list), 1).performClick();
        LawKnowledgeZoneActivity zone = next(main, LawKnowledgeZoneActivity.class);
        RecyclerView articles = list(zone, R.id.law_article_rv_content_list);
        RecyclerView audios = list(zone, R.id.law_audio_rv_content_list);
        RecyclerView videos = list(zone, R.id.law_video_rv_content_list);
        Screens.until(() -> rows(articles) == 2 && rows(audios) == 1 && rows(videos) == 1);

        // The law zone sets its own title in mTextTitle.
        assertEquals("法律知识专区", zone.mTextTitle.getText().toString());
        assertEquals(3, zone.mTabLayout.getTabCount());
        assertEquals("文章", zone.mTabLayout.getTabAt(0).getText());
        assertEquals("音频", zone.mTabLayout.getTabAt(1).getText());
        assertEquals("视频", zone.mTabLayout.getTabAt(2).getText());
        assertEquals("婚前财产如何认定", ((TextView) row(articles, 0).findViewById(R.id.item_article_text_title)).getText().toString());
        assertEquals("法律小课堂", ((TextView) row(audios, 0).findViewById(R.id.item_audio_text_title)).getText().toString());
        assertEquals("民法典解读", ((TextView) row(videos, 0).findViewById(R.id.item_video_text_title)).getText().toString());

        row(audios, 0).performClick();
        // The audio row passes album id 341, and the video row passes id 351 to the play list
        // screen.
        assertEquals(341, next(zone, AudioCatalogueActivity.class).getIntent().getIntExtra("key_audio_id", 0));
        row(videos, 0).performClick();
        assertEquals(351, next(zone, VideoPlayListActivity.class).getIntent().getIntExtra("key_video_id", 0));

        // an item of two articles opens the first of them alone
        row(articles, 1).performClick();
        // peekNextStartedActivity leaves the intent on the queue, so this only waits until a start
        // has happened.
        Screens.until(() -> shadowOf(zone).peekNextStartedActivity() != null);
        Screens.settle();
        // The one started intent carries 3311, the first article's id. The null check that follows
        // shows no second article was started.
        assertEquals(3311, shadowOf(zone).getNextStartedActivity().getIntExtra("key_knowled_id", 0));
        assertNull(shadowOf(zone).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheArticleOrTheListsComeOpensNothing() throws Exception {
        Screens.signIn("13900000906");
        // The zone is built straight from an intent with category 20, bypassing the home screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LawKnowledgeZoneActivity.class)
                .putExtra("key_category_id", 20);
        // The controller is kept rather than just the activity, and handed to leaveWhileLoading
        // along with the article list and all three refresh layouts.
        ActivityController<LawKnowledgeZoneActivity> zone = Robolectric.buildActivity(LawKnowledgeZoneActivity.class, intent).setup();
        RecyclerView articles = list(zone.get(), R.id.law_article_rv_content_list);
        RecyclerView audios = list(zone.get(), R.id.law_audio_rv_content_list);
        RecyclerView videos = list(zone.get(), R.id.law_video_rv_content_list);
        // The first load has to finish before the test leaves, so the leave happens during a later
        // load.
        Screens.until(() -> rows(articles) == 2 && rows(audios) == 1 && rows(videos) == 1);
        leaveWhileLoading(zone, R.id.law_article_rv_content_list,
                R.id.law_article_refresh_layout, R.id.law_audio_refresh_layout, R.id.law_video_refresh_layout);
    }

    @Test
    public void pullToRefreshReloadsTheVideos() throws Exception {
        Screens.signIn("13900000070");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LawKnowledgeZoneActivity.class)
                .putExtra("key_category_id", 20);
        LawKnowledgeZoneActivity zone = Robolectric.buildActivity(LawKnowledgeZoneActivity.class, intent).setup().get();
        RecyclerView videos = list(zone, R.id.law_video_rv_content_list);
        Screens.until(() -> rows(videos) == 1);
        // The count sits in an array, so the lambda can read a value that changes after capture.
        int[] reloads = reloads(videos);

        ((SmartRefreshLayout) zone.findViewById(R.id.law_video_refresh_layout)).autoRefresh();
        Screens.until(() -> reloads[0] == 2);
        // The single video row is still one row after the reload.
        assertEquals(1, rows(videos));
    }
}
