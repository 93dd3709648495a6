/*
 * Checks that each of the five image tiles on the category tab starts its own activity. The test
 * signs a test user in, opens the main screen and switches tabs under Robolectric. It reuses the
 * sign-in and fragment lookup helpers from HomeFragmentTest. Tile ids and expected activity
 * classes are paired by array index, so the two arrays must keep the same length and order.
 */
package com.bralavel.www.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.bralavel.www.activity.MeditationActivity;
import com.bralavel.www.activity.SmallClassroomActivity;
import com.bralavel.www.activity.SmallKnowledgeActivity;
import com.bralavel.www.activity.SmallradiostationActivity;
import com.bralavel.www.activity.hear.HearEvaluationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.bralavel.www.fragment.HomeFragmentTest.fragment;
import static com.bralavel.www.fragment.HomeFragmentTest.openMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {

    @Test
    public void fiveTilesOpenTheirScreens() throws Exception {
        MainActivity main = openMain("13800138050");
        main.findViewById(R.id.ll_tab_category).performClick();
        // Runs the main looper's pending tasks so the tab switch has taken effect before the
        // fragment's view is read.
        shadowOf(Looper.getMainLooper()).idle();
        View view = fragment(main, CategoryFragment.class).getView();
        int[] tiles = {R.id.category_img_evaluation, R.id.category_img_knowledge, R.id.category_img_meditation,
                R.id.category_img_radio_station, R.id.category_img_video_classroom};
        Class<?>[] screens = {HearEvaluationActivity.class, SmallKnowledgeActivity.class, MeditationActivity.class,
                SmallradiostationActivity.class, SmallClassroomActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            View tile = view.findViewById(tiles[i]);
            // isShown is false if the tile or any of its ancestors is not visible, so a tile
            // inside a hidden container fails here.
            assertTrue(tile.isShown());
            tile.performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Resolving the intent checks that the target activity is declared in the manifest,
            // not just named in the intent.
            assertNotNull(main.getPackageManager().resolveActivity(intent, 0));
            // ButterKnife lets one click through per frame
            Screens.idle(50);
        }
        Screens.settle();
    }
}
