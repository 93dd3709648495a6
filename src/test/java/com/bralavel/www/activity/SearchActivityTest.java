/*
 * Searches teachers in SearchActivity by keyword. A blank keyword is refused with a toast before
 * any list appears. 婚姻 matches one counsellor and one lawyer; each row opens the details screen of
 * its own kind, carrying the teacher's id. A search by name then replaces the results with a
 * single row.
 */
package com.bralavel.www.activity;

import android.widget.TextView;

import com.bralavel.www.ConsultingDetailsActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.bralavel.www.activity.law.LawyerDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.bralavel.www.ConsultUi.click;
import static com.bralavel.www.ConsultUi.row;
import static com.bralavel.www.ConsultUi.started;
import static com.bralavel.www.ConsultUi.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void findsHearAndLawTeachersByNameOrTitle() throws Exception {
        Screens.signIn("13800005106");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Whitespace alone counts as empty: a toast is shown and no adapter is ever set.
        search.mEditTextContent.setText("  ");
        click(search.mTextSearch);
        assertEquals("关键词不能为空~", toast());
        assertNull(search.mRvContentList.getAdapter());

        // 婚姻 is in the titles of a counsellor and a lawyer
        search.mEditTextContent.setText("婚姻");
        click(search.mTextSearch);
        Screens.until(() -> search.mRvContentList.getAdapter() != null);
        // The counsellor comes first and the lawyer second; row 0 opens ConsultingDetailsActivity
        // with id 2 and row 1 opens LawyerDetailsActivity with id 9.
        assertEquals(2, search.mRvContentList.getAdapter().getItemCount());
        assertEquals("周明", name(search, 0));
        assertEquals("婚姻家庭咨询师", ((TextView) row(search.mRvContentList, 0).findViewById(R.id.item_search_text_title)).getText().toString());
        assertEquals("李娜", name(search, 1));
        row(search.mRvContentList, 0).performClick();
        assertEquals(2, started(search, ConsultingDetailsActivity.class).getIntExtra("key_consultant_id", 0));
        row(search.mRvContentList, 1).performClick();
        assertEquals(9, started(search, LawyerDetailsActivity.class).getIntExtra("key_consultant_id", 0));

        search.mEditTextContent.setText("王强");
        click(search.mTextSearch);
        // The adapter already exists from the previous search, so waiting for non-null would pass
        // at once; the test waits for the count to drop to 1 instead.
        Screens.until(() -> search.mRvContentList.getAdapter().getItemCount() == 1);
        assertEquals("王强", name(search, 0));
    }

    /**
     * Reads the name field of the row at a position through ConsultUi.row.
     */
    private static String name(SearchActivity search, int position) {
        return ((TextView) row(search.mRvContentList, position).findViewById(R.id.item_search_text_userName)).getText().toString();
    }
}
