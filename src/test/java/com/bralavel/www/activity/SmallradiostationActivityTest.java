/*
 * Tests 心理小电台, the audio course list reached from the category tile. The first test checks the two
 * courses in order, and that a row opens AudioCatalogueActivity with the course's id, title and
 * cover. The second starts offline and then alternates load-more with pull. It requires load-more
 * to add nothing past the two courses, and each pull to start again from page 1 without repeating
 * rows.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.bralavel.www.activity.hear.AudioCatalogueActivity;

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
import static com.bralavel.www.CategoryScreens.started;
import static org.junit.Assert.assertEquals;

/** 心理小电台: the category tile's audio courses (course/index, cid 112), paged by pull and load-more. */
@RunWith(RobolectricTestRunner.class)
public class SmallradiostationActivityTest {

    /**
     * Reads the audio title field of a row.
     */
    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.item_audio_text_title)).getText().toString();
    }

    @Test
    public void listsTheAudioCoursesAndARowOpensItsCatalogue() throws Exception {
        MainActivity main = categoryTile("13900000841", R.id.category_img_radio_station);
        SmallradiostationActivity radio = next(main, SmallradiostationActivity.class);
        assertEquals("心理小电台", radio.mTextTitle.getText().toString());
        // The courses load after the screen opens, so the test waits for both rows.
        Screens.until(() -> rows(radio.mRvContentList) == 2);
        assertEquals("情绪电台", title(row(radio.mRvContentList, 0)));
        assertEquals("睡前冥想", title(row(radio.mRvContentList, 1)));

        row(radio.mRvContentList, 0).performClick();
        Intent intent = started(radio, AudioCatalogueActivity.class);
        // The first course goes to the catalogue with id 322, its title and its cover path.
        assertEquals(322, intent.getIntExtra("key_audio_id", 0));
        assertEquals("情绪电台", intent.getStringExtra("key_album_title"));
        assertEquals("/uploads/course/322.png", intent.getStringExtra("key_audio_cover"));
        Screens.settle();
    }

    /** Load-more asks for the next page (empty past the two courses); a pull starts again at page 1. */
    @Test
    public void loadMoreAsksForTheNextPageAndPullStartsAgain() throws Exception {
        offline();
        SmallradiostationActivity radio = Robolectric.buildActivity(SmallradiostationActivity.class).setup().get();
        // With the backend down, the first load leaves the list empty.
        Screens.idle(1000);
        assertEquals(0, rows(radio.mRvContentList));

        BackendServer.start();
        // A load-more before any page has loaded adds nothing, so it did not fetch page 1, which
        // holds two courses.
        pull(radio.mSmartRefreshLayout, true);
        assertEquals(0, rows(radio.mRvContentList));
        // A pull starts again at page 1 and fills the two rows.
        pull(radio.mSmartRefreshLayout, false);
        assertEquals(2, rows(radio.mRvContentList));
        // The page after the two courses is empty, so load-more leaves the count at 2.
        pull(radio.mSmartRefreshLayout, true);
        assertEquals(2, rows(radio.mRvContentList));
        pull(radio.mSmartRefreshLayout, false);
        // A further pull replaces the rows; it does not append to them.
        assertEquals(2, rows(radio.mRvContentList));
        assertEquals("情绪电台", title(row(radio.mRvContentList, 0)));
    }
}
