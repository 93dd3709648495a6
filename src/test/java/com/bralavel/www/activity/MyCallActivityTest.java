/*
 * Drives the call screen end to end. A signed-in user with one consulting order and one consulting
 * team order taps the call button on each list row. The intent that tap starts is resolved through
 * the manifest, launched as MyCallActivity, checked for the callee and media label, and hung up.
 * Each list is waited on until its single row exists, so the click never lands on an empty list.
 */
package com.bralavel.www.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.ChatFixtures;
import com.bralavel.www.R;
import com.bralavel.www.Screens;

import io.rong.callkit.RongCallKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.bralavel.www.ChatFixtures.count;
import static com.bralavel.www.ChatFixtures.row;
import static com.bralavel.www.ChatFixtures.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCallActivityTest {

    /** The call the screen started, opened as the manifest resolves it; checks what it shows and hangs up. */
    private static void callShowsAndHangsUp(Activity from, String callee, String mediaType) {
        // Skips other started activities until one carries the single-call action; if none does,
        // intent ends up null and the test fails on the lines below.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && !RongCallKit.ACTION_SINGLE_CALL.equals(intent.getAction())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        // Routing is checked through the package manager rather than the intent's component, so
        // this holds only if the manifest maps the call action to MyCallActivity.
        assertEquals(MyCallActivity.class.getName(),
                from.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        MyCallActivity call = Robolectric.buildActivity(MyCallActivity.class, intent).setup().get();
        android.view.View root = call.findViewById(android.R.id.content);
        assertTrue(shows(root, callee));
        assertTrue(shows(root, mediaType));
        // Finds the hang-up button by its label "挂断"; that click alone must finish the call
        // screen.
        ChatFixtures.find(root, Button.class, "挂断").performClick();
        assertTrue(call.isFinishing());
    }

    @Test
    public void ordersAndTeamOrdersCallTheCounsellorOnTheCallScreen() throws Exception {
        Screens.signIn("13800138121");
        // Both fixtures belong to the account just signed in, giving one row in each list, which
        // matches the counts of 1 waited for below.
        ChatFixtures.consultingOrder(3, 2);
        ChatFixtures.consultingTeamOrder(201, 3);

        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView all = orders.findViewById(R.id.all_order_rv_content_list);
        Screens.until(() -> count(all) == 1);
        row(all, 0).findViewById(R.id.item_all_text_pay).performClick();
        // The order's counsellor is expected as "t3" with a voice call ("语音通话").
        callShowsAndHangsUp(orders, "t3", "语音通话");

        GroupOrderActivity groups = Robolectric.buildActivity(GroupOrderActivity.class).setup().get();
        RecyclerView teams = groups.findViewById(R.id.group_order_rv_content);
        Screens.until(() -> count(teams) == 1);
        row(teams, 0).findViewById(R.id.item_group_all_text_conversation).performClick();
        // The team order's counsellor is expected as "t1" with a video call ("视频通话").
        callShowsAndHangsUp(groups, "t1", "视频通话");
    }
}
