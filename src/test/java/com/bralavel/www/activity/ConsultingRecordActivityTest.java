/*
 * Checks, under Robolectric, that the consulting-record screen lists one row per counsellor the
 * signed-in user has ordered from, with how many times each was consulted. The test seeds orders
 * through the fixtures and builds the activity. It waits for the adapter to hold both rows, then
 * reads each row's texts and its nested tag list.
 */
package com.bralavel.www.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.R;
import com.bralavel.www.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.bralavel.www.activity.MineFixtures.row;
import static com.bralavel.www.activity.MineFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConsultingRecordActivityTest {

    @Test
    public void listsTheCounsellorsOrderedFromWithCounts() throws Exception {
        Screens.signIn("13800000701");
        MineFixtures.paidOrder(3, 1);
        MineFixtures.completedOrder(3, 2);
        MineFixtures.paidOrder(6, 1);
        ConsultingRecordActivity records = Robolectric.buildActivity(ConsultingRecordActivity.class).setup().get();
        // The list loads asynchronously, so the test polls until both rows arrive. Three seeded
        // orders must collapse into two rows because two of them share a counsellor.
        Screens.until(() -> records.mRvContentList.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, records.mEmptyView.getVisibility());
        // the latest counsellor first
        View liu = row(records.mRvContentList, 0);
        assertEquals("刘洋", text(liu, R.id.item_record_text_userName));
        assertEquals("咨询过1次", text(liu, R.id.item_record_text_frequency));
        View chen = row(records.mRvContentList, 1);
        assertEquals("陈欣", text(chen, R.id.item_record_text_userName));
        assertEquals("咨询过2次", text(chen, R.id.item_record_text_frequency));
        assertTrue(text(chen, R.id.item_record_text_service_count).startsWith("咨询人数"));
        RecyclerView tags = chen.findViewById(R.id.item_record_rv_type_tags);
        // The nested tag list only has to be non-empty; its items are not checked.
        assertTrue(tags.getAdapter().getItemCount() > 0);
    }
}
