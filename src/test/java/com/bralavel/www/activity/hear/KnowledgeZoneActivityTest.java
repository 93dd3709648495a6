/*
 * Tests the hear knowledge zone. The first test opens it from the second row of the home screen's
 * hear list, waits until all three lists have loaded, then checks the tab order (article, video,
 * audio) and the first title in each list. The second opens the zone through knowledgeZone and
 * pulls the video list to refresh. It waits for the reload count to reach 2 and checks that the
 * row count is unchanged.
 */
package com.bralavel.www.activity.hear;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.bralavel.www.CourseScreens.home;
import static com.bralavel.www.CourseScreens.knowledgeZone;
import static com.bralavel.www.CourseScreens.list;
import static com.bralavel.www.CourseScreens.next;
import static com.bralavel.www.CourseScreens.reloads;
import static com.bralavel.www.CourseScreens.row;
import static com.bralavel.www.CourseScreens.rows;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeZoneActivityTest {

    @Test
    public void homeTileShowsTabsAndTheThreeLists() throws Exception {
        MainActivity main = home("13900000061");
        // Index 1 is the second row of the home screen's hear list.
        row(main.findViewById(R.id.item_home_hear_rv_list), 1).performClick();
        KnowledgeZoneActivity zone = next(main, KnowledgeZoneActivity.class);
        RecyclerView articles = list(zone, R.id.article_rv_content_list);
        RecyclerView videos = list(zone, R.id.video_rv_content_list);
        RecyclerView audios = list(zone, R.id.audio_rv_content_list);
        // One wait covers all three lists, so every count must be reached together: 3 articles, 2
        // videos and 2 audios.
        Screens.until(() -> rows(articles) == 3 && rows(videos) == 2 && rows(audios) == 2);

        // The order here is article, video, audio, unlike the programme knowledge screen.
        assertEquals(3, zone.mTabLayout.getTabCount());
        assertEquals("文章", zone.mTabLayout.getTabAt(0).getText());
        assertEquals("视频", zone.mTabLayout.getTabAt(1).getText());
        assertEquals("音频", zone.mTabLayout.getTabAt(2).getText());
        assertEquals("亲子沟通技巧", ((TextView) row(articles, 0).findViewById(R.id.item_article_text_title)).getText().toString());
        assertEquals("压力管理", ((TextView) row(videos, 0).findViewById(R.id.item_video_text_title)).getText().toString());
        assertEquals("情绪电台", ((TextView) row(audios, 0).findViewById(R.id.item_audio_text_title)).getText().toString());
        Screens.settle();
    }

    @Test
    public void pullToRefreshReloadsTheVideos() throws Exception {
        KnowledgeZoneActivity zone = knowledgeZone("13900000062");
        RecyclerView videos = list(zone, R.id.video_rv_content_list);
        Screens.until(() -> rows(videos) == 2);
        // The count sits in an array, so the lambda can read a value that changes after capture.
        int[] reloads = reloads(videos);

        ((SmartRefreshLayout) zone.findViewById(R.id.video_refresh_layout)).autoRefresh();
        Screens.until(() -> reloads[0] == 2);
        // After the reload the list still has 2 rows, not 4, so the refresh replaces rows instead
        // of appending them.
        assertEquals(2, rows(videos));
    }
}
