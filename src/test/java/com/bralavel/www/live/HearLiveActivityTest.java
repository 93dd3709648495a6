/*
 * Opens the psychology live classroom from the home screen's image tile and checks it. The live
 * tab must show its empty view and message, and the playback tab must list six covers with its own
 * empty view gone. Tapping the law text entry must open the same activity with the law title.
 */
package com.bralavel.www.live;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.bralavel.www.CourseScreens.click;
import static com.bralavel.www.CourseScreens.home;
import static com.bralavel.www.CourseScreens.list;
import static com.bralavel.www.CourseScreens.next;
import static com.bralavel.www.CourseScreens.rows;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HearLiveActivityTest {

    @Test
    public void navTileShowsEmptyLiveTabAndPlaybackCovers() throws Exception {
        MainActivity main = home("13900000069");
        click(main.findViewById(R.id.home_img_consultant_classroom));
        HearLiveActivity live = next(main, HearLiveActivity.class);
        View streaming = live.findViewById(R.id.streaming_empty_view);
        RecyclerView playback = list(live, R.id.playback_rv_list);
        // Waits only on the playback list; the live tab has no rows to wait for, so its empty view
        // is checked afterwards.
        Screens.until(() -> rows(playback) > 0);

        assertEquals("心理直播课堂", live.mTextTitle.getText().toString());
        assertEquals(View.VISIBLE, streaming.getVisibility());
        assertEquals("当前没有直播哦~", ((TextView) streaming.findViewById(R.id.include_empty_text_desc)).getText().toString());
        // rows counts the list's adapter items; all six must be present.
        assertEquals(6, rows(playback));
        assertEquals(View.GONE, live.findViewById(R.id.playback_empty_view).getVisibility());

        click(main.findViewById(R.id.home_text_law_classroom));
        assertEquals("法律直播课堂", next(main, HearLiveActivity.class).mTextTitle.getText().toString());
        Screens.settle();
    }
}
