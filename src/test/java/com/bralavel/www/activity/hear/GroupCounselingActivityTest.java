/*
 * Opens the group counselling list as a home tile would, with a category id and a model type, and
 * checks the two programmes it loads. The list is measured and laid out by hand so view holders
 * exist for both positions. The first row's texts are checked, and each row click starts the
 * details screen with that programme's id, type, model type, phone and description. A manual
 * refresh shows the spinner until the reply arrives and leaves the same two rows.
 */
package com.bralavel.www.activity.hear;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.R;
import com.bralavel.www.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupCounselingActivityTest {

    /**
     * Reads the text of the TextView with the given id inside a holder's item view.
     */
    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsProgrammesAndOpensTheirDetailsByType() throws Exception {
        Screens.signIn("13800000071");
        // as the home tile 17 sends it
        Intent tile = new Intent().putExtra("key_category_id", 17).putExtra("key_model_type", "hear");
        GroupCounselingActivity activity = Robolectric.buildActivity(GroupCounselingActivity.class, tile).setup().get();
        Screens.until(() -> activity.mRvContentList.getAdapter().getItemCount() == 2);
        // Without bound holders, findViewHolderForAdapterPosition returns null. An explicit
        // measure and a 1080 by 4000 layout bind both rows.
        activity.mRvContentList.measure(0, 0);
        activity.mRvContentList.layout(0, 0, 1080, 4000);

        RecyclerView.ViewHolder first = activity.mRvContentList.findViewHolderForAdapterPosition(0);
        String desc = "为企业员工提供免费心理与法律咨询、团体辅导和知识课程。";
        assertEquals("阳光员工关爱计划", text(first, R.id.item_group_text_title));
        assertEquals(desc, text(first, R.id.item_group_text_desc));
        // The expected date formats the same epoch seconds, times 1000 for milliseconds, in the
        // default time zone, so it matches the screen wherever the test runs.
        String start = new SimpleDateFormat("yyyy-MM-dd").format(new Date(1688140800L * 1000));
        assertEquals("时间为" + start, text(first, R.id.item_group_text_start_time));

        first.itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupCounselingDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(15, details.getIntExtra("key_group_company_id", 0));
        assertEquals(1, details.getIntExtra("key_group_company_type", 0));
        assertEquals("hear", details.getStringExtra("key_model_type"));
        assertEquals("400-800-1515", details.getStringExtra("key_group_company_tel"));
        // The description extra key is spelled with a capital C, unlike the other keys.
        assertEquals(desc, details.getStringExtra("key_group_Company_desc"));

        // The second programme gives id 16 and type 2, so the type extra follows the row, not a
        // fixed value.
        activity.mRvContentList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent second = shadowOf(activity).getNextStartedActivity();
        assertEquals(16, second.getIntExtra("key_group_company_id", 0));
        assertEquals(2, second.getIntExtra("key_group_company_type", 0));

        // pull to refresh asks again; the spinner stops when the answer arrives
        activity.onRefresh();
        assertTrue(activity.mSwipeRefreshLayout.isRefreshing());
        Screens.until(() -> !activity.mSwipeRefreshLayout.isRefreshing());
        // After the refresh the list still holds two rows, so the reloaded data replaces the old
        // rows instead of being appended.
        assertEquals(2, activity.mRvContentList.getAdapter().getItemCount());
    }
}
