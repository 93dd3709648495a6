/*
 * Signs in a fresh number, opens the Mine tab of the main screen and taps its learning-duration
 * tile. It then checks that the study-duration screen lists three rows whose title, percentage
 * text and progress bar agree, and that the back button finishes the screen with a left slide.
 */
package com.bralavel.www;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.bralavel.www.CategoryScreens.click;
import static com.bralavel.www.CategoryScreens.next;
import static com.bralavel.www.CategoryScreens.row;
import static com.bralavel.www.CategoryScreens.rows;
import static com.bralavel.www.CategoryScreens.takeTaps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 学习时长, from the Mine tab: titles with their percentages. */
@RunWith(RobolectricTestRunner.class)
public class StudyDurationActivityTest {

    @Test
    public void mineTileListsTheTitlesWithTheirPercentages() throws Exception {
        takeTaps();
        // A number used by no other test keeps the backend state it builds up over the run out of
        // these rows.
        Screens.signIn("13900000851");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_tab_mine));
        click(main.findViewById(R.id.mine_ll_learning_duration));
        StudyDurationActivity study = next(main, StudyDurationActivity.class);
        assertEquals("学习时长", study.mTextTitle.getText().toString());
        assertEquals(3, rows(study.mRvContentList));

        String[] titles = {"Dialog 的构造方法的 context 必须传入 Activity吗？", "类要先加载、链接、初始化才能实例化，有特殊Case吗？",
                "RecyclerView的多级缓存机制，每级缓存到底起到什么样的作用？"};
        // Each value is checked twice: as text with a percent sign (98 → "98%") and as the
        // ProgressBar's progress (98). Both must therefore come from the same field.
        int[] percents = {98, 57, 22};
        for (int i = 0; i < 3; i++) {
            View row = row(study.mRvContentList, i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.item_study_text_title)).getText().toString());
            assertEquals(percents[i] + "%", ((TextView) row.findViewById(R.id.item_study_text_percentage)).getText().toString());
            assertEquals(percents[i], ((ProgressBar) row.findViewById(R.id.item_study_progressbar)).getProgress());
        }

        click(study.mLayoutBack);
        assertTrue(study.isFinishing());
        // Robolectric records the enter animation the screen passed to overridePendingTransition
        // when it finished.
        assertEquals(R.anim.slide_in_from_left, shadowOf(study).getPendingTransitionEnterAnimationResourceId());
        // Comes last so that any request the screens started ends within this test.
        Screens.settle();
    }
}
