/*
 * Tests 心理小课堂, the video course list reached from the category tile. The first test checks the
 * title, the two courses in order, and that a row opens VideoPlayListActivity for that course's
 * id. The second starts offline, so the first load yields no rows. It then brings the backend up
 * and pulls twice, requiring the same two rows each time.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.TextView;


import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static com.bralavel.www.CategoryScreens.categoryTile;
import static com.bralavel.www.CategoryScreens.next;
import static com.bralavel.www.CategoryScreens.offline;
import static com.bralavel.www.CategoryScreens.pull;
import static com.bralavel.www.CategoryScreens.row;
import static com.bralavel.www.CategoryScreens.rows;
import static org.junit.Assert.assertEquals;

/** 心理小课堂: the category tile's video courses (course/index, cid 113). */
@RunWith(RobolectricTestRunner.class)
public class SmallClassroomActivityTest {

    /**
     * Reads a TextView inside a row; it throws ClassCastException if the id is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheVideoCoursesAndARowOpensItsPlayList() throws Exception {
        MainActivity main = categoryTile("13900000831", R.id.category_img_video_classroom);
        SmallClassroomActivity classroom = next(main, SmallClassroomActivity.class);
        assertEquals("心理小课堂", classroom.mTextTitle.getText().toString());
        // The courses load after the screen opens, so the test waits for both rows.
        Screens.until(() -> rows(classroom.mRvContentList) == 2);
        assertEquals("压力管理", text(row(classroom.mRvContentList, 0), R.id.item_video_text_title));
        assertEquals("正念减压入门", text(row(classroom.mRvContentList, 1), R.id.item_video_text_title));

        row(classroom.mRvContentList, 0).performClick();
        VideoPlayListActivity playList = next(classroom, VideoPlayListActivity.class);
        // The first course's id, 312, is passed to the play list under key_video_id.
        assertEquals(312, playList.getIntent().getIntExtra("key_video_id", 0));
        Screens.until(() -> rows(playList.findViewById(R.id.video_play_list_view)) == 1);
    }

    /** A list that failed to load comes with a pull; pulling again reloads it without repeats. */
    @Test
    public void pullToRefreshLoadsAgainWithoutRepeatingRows() throws Exception {
        offline();
        SmallClassroomActivity classroom = Robolectric.buildActivity(SmallClassroomActivity.class).setup().get();
        // With the backend down, a second of looper time still gives no rows; the failed load
        // leaves the list empty.
        Screens.idle(1000);
        assertEquals(0, rows(classroom.mRvContentList));

        BackendServer.start();
        // The first pull after the backend starts fills the list with the two courses.
        pull(classroom.mSmartRefreshLayout, false);
        assertEquals(2, rows(classroom.mRvContentList));
        pull(classroom.mSmartRefreshLayout, false);
        // A second pull must still give 2 rows, not 4, so a refresh replaces the list rather than
        // appending to it.
        assertEquals(2, rows(classroom.mRvContentList));
        assertEquals("压力管理", text(row(classroom.mRvContentList, 0), R.id.item_video_text_title));
    }
}
