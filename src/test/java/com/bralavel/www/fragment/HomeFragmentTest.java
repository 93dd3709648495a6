/*
 * Checks the home fragment's two category grids, its classroom labels, its banner count and the
 * switch between recommended consultants and recommended lawyers. It also holds static helpers
 * that other tests in this package import: signing in and opening the main screen, finding a
 * fragment by type, and forcing a RecyclerView to lay out all of its rows so that one text can be
 * read from each. Before it reads a list, the test waits with Screens.until for that list's
 * adapter or item count.
 */
package com.bralavel.www.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.bralavel.www.fragment.home.RecommendConsultantFragment;
import com.bralavel.www.fragment.home.RecommendLawyerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** Signs {@code mobile} in and opens the main screen. */
    static MainActivity openMain(String mobile) throws Exception {
        Screens.signIn(mobile);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the first attached fragment of the given type, or null when none is attached.
     * Callers that use the result directly then fail with a NullPointerException.
     */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * The same search as fragment, but in the parent's child fragment manager, which is where the
     * recommend fragments are found.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Lays the list out in full and returns its rows' views. */
    static List<View> rows(RecyclerView list) {
        // Measures at an exact width of 720 and an unlimited height so that the list sizes itself
        // to hold every row. Without this, only the rows on screen get views, and
        // findViewHolderForAdapterPosition returns null for the rest.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Every adapter position must have a laid-out holder here, or this line throws a
            // NullPointerException.
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    /** The text of view {@code id} in each row of the list. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static RecyclerView recommendList(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    @Test
    public void homeShowsItsDataAndTheRecommendSwitch() throws Exception {
        MainActivity main = openMain("13800138020");
        HomeFragment home = fragment(main, HomeFragment.class);
        Screens.until(() -> home.mRvCategoryList.getAdapter() != null);

        // Row 0 of the category list holds the hear grid and row 1 the law grid. Each grid is read
        // as a list of names in display order.
        List<View> rows = rows(home.mRvCategoryList);
        assertEquals(List.of("心理援助", "知识专区", "个案咨询", "团体辅导", "家庭婚恋"),
                texts(rows.get(0).findViewById(R.id.item_home_hear_rv_list), R.id.item_home_hear_text_name));
        assertEquals(List.of("法律援助", "法律知识", "个案咨询", "团体咨询", "婚姻财产"),
                texts(rows.get(1).findViewById(R.id.item_home_law_rv_list), R.id.item_home_law_text_name));
        assertEquals("心理直播课堂", home.mTextConsultantClassroom.getText().toString());
        assertEquals("法律直播课堂", home.mTextLawClassroom.getText().toString());
        // getRealCount counts the banners themselves, without any looping pages the adapter adds.
        assertEquals(3, home.mBanner.getRealCount());

        RecommendConsultantFragment consultants = child(home, RecommendConsultantFragment.class);
        RecyclerView consultantList = recommendList(consultants, R.id.item_recommend_consultant_rv_list);
        Screens.until(() -> consultantList.getAdapter().getItemCount() > 0);
        assertEquals(List.of("林静", "陈欣", "赵宁"), texts(consultantList, R.id.item_recommend_consultant_text_userName));

        // Clicking the learn radio button swaps the recommend section from consultants to lawyers.
        // The lawyer fragment is not there beforehand, so the test first waits for it to exist.
        home.getView().findViewById(R.id.home_rb_learn).performClick();
        Screens.until(() -> child(home, RecommendLawyerFragment.class) != null);
        RecommendLawyerFragment lawyers = child(home, RecommendLawyerFragment.class);
        // The view and the list's adapter may lag behind the fragment, so both are checked in one
        // condition. The null check comes first so that recommendList is never called on a missing
        // view.
        Screens.until(() -> lawyers.getView() != null
                && recommendList(lawyers, R.id.item_recommend_law_rv_list).getAdapter().getItemCount() > 0);
        assertEquals(List.of("张伟", "王强"),
                texts(recommendList(lawyers, R.id.item_recommend_law_rv_list), R.id.item_recommend_law_text_userName));
        // The consultant fragment is hidden rather than removed, so both fragments remain in the
        // child fragment manager.
        assertTrue(consultants.isHidden());
        assertFalse(lawyers.isHidden());
    }
}
