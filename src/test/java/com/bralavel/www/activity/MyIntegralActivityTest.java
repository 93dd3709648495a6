/*
 * Checks the points screen for a new user after one completed order. It must list exactly two
 * records, the order completion first and the sign-up reward second, each worth +10 and stamped
 * with a full date and time, and it must hide the empty view.
 */
package com.bralavel.www.activity;

import android.view.View;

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
public class MyIntegralActivityTest {

    @Test
    public void listsThePointsEarnedForSigningUpAndCompletingAnOrder() throws Exception {
        Screens.signIn("13800000601");
        MineFixtures.completedOrder(2, 1);
        MyIntegralActivity points = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        // Reads the activity's list field directly and waits until its adapter holds both records.
        Screens.until(() -> points.mRvIntegralList.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, points.mEmptyView.getVisibility());
        // Newest first: the order was completed after the account earned its sign-up reward.
        String[] memos = {"完成咨询订单", "注册奖励"};
        for (int i = 0; i < 2; i++) {
            View record = row(points.mRvIntegralList, i);
            assertEquals(memos[i], text(record, R.id.item_integral_text_desc));
            assertEquals("+10", text(record, R.id.item_integral_text_score));
            // Only the yyyy-MM-dd HH:mm:ss shape is checked, because the time depends on when the
            // fixtures ran.
            assertTrue(text(record, R.id.item_integral_text_date).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        }
    }
}
