/*
 * Follows a video from the knowledge zone's list through the play list to the detail player, and
 * from a home banner straight to it. Before each test, one video URL is registered with the shadow
 * media player so that video can reach the playing state. The first test also checks that a
 * related row opens another details screen with its id, and that a details screen torn down while
 * replies are held creates no media player. The second checks that the banner path hides the
 * related list.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.bralavel.www.activity.hear.KnowledgeZoneActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

import static com.bralavel.www.CourseScreens.home;
import static com.bralavel.www.CourseScreens.knowledgeZone;
import static com.bralavel.www.CourseScreens.list;
import static com.bralavel.www.CourseScreens.next;
import static com.bralavel.www.CourseScreens.row;
import static com.bralavel.www.CourseScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailsActivityTest {

    @Before
    public void media() {
        // the host's part: the media player knows only the first video of course 311
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://api.app.example/uploads/media/416.mp4"),
                new ShadowMediaPlayer.MediaInfo(500000, 0));
    }

    @Test
    public void videoRowPlaysThroughThePlayList() throws Exception {
        KnowledgeZoneActivity zone = knowledgeZone("13900000065");
        RecyclerView videos = list(zone, R.id.video_rv_content_list);
        // Two video rows are expected, and the second one is tapped.
        Screens.until(() -> rows(videos) == 2);
        row(videos, 1).performClick();
        VideoPlayListActivity playList = next(zone, VideoPlayListActivity.class);
        Screens.until(() -> rows(playList.mRvPlayList) == 2);
        row(playList.mRvPlayList, 0).performClick();
        VideoDetailsActivity details = next(playList, VideoDetailsActivity.class);
        // Playback and the two related rows must both hold before the title checks run.
        Screens.until(() -> details.mPlayerView.getCurrentPlayState() == VideoView.STATE_PLAYING
                && rows(details.mRvContentList) == 2);

        assertEquals("正念呼吸", details.mTextTitle.getText().toString());
        // the course list's reply puts its course title in the author line
        assertEquals("正念减压入门", details.mTextAuthor.getText().toString());
        // Row 1 of the related list opens another VideoDetailsActivity, and its id extra is 417.
        row(details.mRvContentList, 1).performClick();
        Intent opened = shadowOf(details).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(417, opened.getIntExtra("key_knowled_id", 0));

        // leaving before its replies come plays nothing
        List<MediaPlayer> made = new ArrayList<>();
        // From here on, every MediaPlayer the app creates is recorded, so an empty list at the end
        // shows the torn-down screen made none.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(player));
        // The whole lifecycle runs inside answersHeld, and settle follows it, so any replies land
        // only after destroy.
        Screens.answersHeld(() -> Robolectric.buildActivity(VideoDetailsActivity.class, opened)
                .setup().pause().stop().destroy());
        Screens.settle();
        assertTrue(made.isEmpty());
    }

    @Test
    public void bannerOpensTheVideoWithoutTheList() throws Exception {
        MainActivity main = home("13900000066");
        Banner banner = main.findViewById(R.id.home_banner);
        // The banner has three real pages, separate from any padding pages used for looping.
        Screens.until(() -> banner.getRealCount() == 3);
        // the first banner (jtype 1, url 416), held still
        banner.stop().setCurrentItem(banner.getStartPosition(), false);
        // The ViewPager2's first child is its internal RecyclerView, and the row at the current
        // item is the visible banner page.
        row((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getCurrentItem()).performClick();
        VideoDetailsActivity details = next(main, VideoDetailsActivity.class);
        Screens.until(() -> details.mPlayerView.getCurrentPlayState() == VideoView.STATE_PLAYING);

        // The id 416 matches the only video URL registered before the test, which is why playback
        // can start.
        assertEquals(416, details.getIntent().getIntExtra("key_knowled_id", 0));
        // Opened from the banner, the related list is GONE.
        assertEquals(View.GONE, details.mRvContentList.getVisibility());
        // the course list's reply plays its first course too
        Screens.settle();
    }
}
