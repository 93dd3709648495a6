/*
 * Exercises OrderActivity's tabs (all, unpaid, booked, completed, refunded) against orders that
 * OrderFixtures creates for a new user before each test. Helpers open the screen, wait for a list
 * to reach a row count, read a row's text, confirm the latest dialog after checking its title, and
 * wait for a toast. Tests click a row button, check what the screen shows, and compare the order
 * with the server's record through status(id). Navigation is checked through the next started
 * intent.
 */
package com.bralavel.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.rong.calllib.RongCallCommon;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.bralavel.www.activity.OrderFixtures.completed;
import static com.bralavel.www.activity.OrderFixtures.consulting;
import static com.bralavel.www.activity.OrderFixtures.count;
import static com.bralavel.www.activity.OrderFixtures.paid;
import static com.bralavel.www.activity.OrderFixtures.row;
import static com.bralavel.www.activity.OrderFixtures.status;
import static com.bralavel.www.activity.OrderFixtures.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    @Before
    public void setUp() throws Exception {
        OrderFixtures.newUser();
    }

    private static OrderActivity open() {
        return Robolectric.buildActivity(OrderActivity.class).setup().get();
    }

    /** Waits until the list with this id holds n rows. */
    private static RecyclerView list(OrderActivity activity, int id, int n) throws InterruptedException {
        RecyclerView rv = activity.findViewById(id);
        // If the id is missing from the layout, rv stays null and the condition stays false
        // instead of throwing.
        Screens.until(() -> rv != null && count(rv) == n);
        return rv;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void confirm(String title) {
        // Always acts on the most recent dialog, so call it right after the click that opens the
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.framework_message_text_title)).getText().toString());
        dialog.findViewById(R.id.framework_message_text_confirm).performClick();
    }

    private static void toast(String text) throws InterruptedException {
        // Only the latest toast counts, so an earlier toast with the same text that is still the
        // latest also passes.
        Screens.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tabsListOrdersByStateAndEmptyTabsShowTheirEmptyView() throws Exception {
        // Before any order exists, tabs must hide their list and show their empty view.
        OrderActivity empty = open();
        RecyclerView refund = list(empty, R.id.refund_rv_content_list, 0);
        Screens.until(() -> refund.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.refund_empty_view).getVisibility());
        Screens.until(() -> empty.findViewById(R.id.unpaid_rv_content_list).getVisibility() == View.GONE);
        assertEquals("没有相关订单哦~", ((TextView) empty.findViewById(R.id.unpaid_empty_view)
                .findViewById(R.id.include_empty_text_desc)).getText().toString());

        // Each fixture helper returns the order id, so exactly one order ends in each of the four
        // states.
        int unpaid = submit(1, 1);
        int booked = paid(submit(1, 2));
        int done = completed(submit(2, 1));
        int refunded = paid(submit(3, 3));
        // Cancelling the paid order through the API must answer code 1; the refund tab below shows
        // it as refunded.
        assertEquals(1, OrderFixtures.api().postCancelOrder("hear", refunded).execute().body().getCode());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_mine).performClick();
        main.findViewById(R.id.mine_text_see_all_order).performClick();
        // The Mine tab's see-all link must start OrderActivity, and that exact intent opens the
        // screen.
        Intent fromMine = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), fromMine.getComponent().getClassName());
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, fromMine).setup().get();
        assertEquals(4, count(list(activity, R.id.all_order_rv_content_list, 4)));
        assertEquals(View.GONE, activity.findViewById(R.id.all_order_empty_view).getVisibility());
        // The all list is newest first, so rows run refunded, done, booked, unpaid, and row 2 is
        // the booked order.
        View bookedRow = row((RecyclerView) activity.findViewById(R.id.all_order_rv_content_list), 2);
        assertEquals("预约中", text(bookedRow, R.id.item_all_text_state));
        // A booked order offers no pay button.
        assertEquals(View.GONE, bookedRow.findViewById(R.id.item_all_text_pay).getVisibility());
        // Each entry holds a tab's list id, the id of the state text in its rows, and the order
        // expected there; states lines up by index.
        int[][] tabs = {{R.id.unpaid_rv_content_list, R.id.item_unpaid_text_state, unpaid},
                {R.id.inadvance_rv_content_list, R.id.item_inadvance_text_state, booked},
                {R.id.completed_rv_content_list, R.id.item_completed_text_state, done},
                {R.id.refund_rv_content_list, R.id.item_refund_text_state, refunded}};
        String[] states = {"待支付", "预约中", "已完成", "已退款"};
        for (int i = 0; i < tabs.length; i++) {
            View row = row(list(activity, tabs[i][0], 1), 0);
            assertEquals(states[i], text(row, tabs[i][1]));
            // The tab's text and the server's status must agree for each state.
            assertEquals(states[i], status(tabs[i][2]));
        }
        assertEquals(View.GONE, activity.findViewById(R.id.refund_empty_view).getVisibility());
    }

    @Test
    public void allAndCompletedTabsLoadTheNextPage() throws Exception {
        // Eleven completed orders, with the first argument cycling 1, 2, 3 through i % 3; the
        // first page holds 10, leaving 1 for load-more.
        for (int i = 0; i < 11; i++) {
            completed(submit(1 + i % 3, 1));
        }
        OrderActivity activity = open();
        RecyclerView all = list(activity, R.id.all_order_rv_content_list, 10);
        RecyclerView done = list(activity, R.id.completed_rv_content_list, 10);
        ((SmartRefreshLayout) activity.findViewById(R.id.all_order_refresh_layout)).autoLoadMore();
        Screens.until(() -> count(all) == 11);
        ((SmartRefreshLayout) activity.findViewById(R.id.completed_smart_refresh)).autoLoadMore();
        Screens.until(() -> count(done) == 11);
        // a refresh starts again from page 1, once the load-more has closed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(((SmartRefreshLayout) activity.findViewById(R.id.all_order_refresh_layout)).autoRefresh());
        Screens.until(() -> count(all) == 10);
    }

    @Test
    public void cancelAnUnpaidOrderFromAllOrders() throws Exception {
        int id = submit(1, 1);
        OrderActivity activity = open();
        RecyclerView all = list(activity, R.id.all_order_rv_content_list, 1);
        View row = row(all, 0);
        // In the all list, an unpaid order's extra button offers "取消订单" (cancel order).
        assertEquals("取消订单", text(row, R.id.item_completed_text_more_type));
        row.findViewById(R.id.item_completed_text_more_type).performClick();
        confirm("取消订单");
        toast("订单已取消");
        // Reads row 0 again on each poll, since the list updates after the cancel.
        Screens.until(() -> !"待支付".equals(text(row(all, 0), R.id.item_all_text_state)));
        assertEquals("已取消", status(id));

        OrderActivity again = open();
        list(again, R.id.all_order_rv_content_list, 1);
        // A new screen must still list the cancelled order under all orders but show the unpaid
        // tab as empty.
        Screens.until(() -> again.findViewById(R.id.unpaid_rv_content_list).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, again.findViewById(R.id.unpaid_empty_view).getVisibility());
        Screens.settle();
    }

    @Test
    public void unpaidTabCancelsOnlyOnConfirmAndReportsTheServersRefusal() throws Exception {
        int id = submit(1, 1);
        OrderActivity activity = open();
        View row = row(list(activity, R.id.unpaid_rv_content_list, 1), 0);

        row.findViewById(R.id.item_unpaid_text_cancel_order).performClick();
        // Pressing the dialog's cancel button must leave the order unpaid, checked after 300 ms of
        // idling.
        ShadowDialog.getLatestDialog().findViewById(R.id.framework_message_text_cancel).performClick();
        Screens.idle(300);
        assertEquals("待支付", status(id));

        row.findViewById(R.id.item_unpaid_text_cancel_order).performClick();
        confirm("取消订单");
        toast("订单已取消");
        assertEquals("已取消", status(id));

        // Cancelling the already cancelled order again must show the server's refusal text.
        row.findViewById(R.id.item_unpaid_text_cancel_order).performClick();
        confirm("取消订单");
        toast("当前订单状态不能取消");
    }

    @Test
    public void payOpensTheCashierWithIdAndPrice() throws Exception {
        int id = submit(1, 2);
        OrderActivity activity = open();
        View allRow = row(list(activity, R.id.all_order_rv_content_list, 1), 0);
        View unpaidRow = row(list(activity, R.id.unpaid_rv_content_list, 1), 0);

        // Both pay buttons, in the all tab and in the unpaid tab, must open the cashier with this
        // order id.
        for (View pay : new View[]{allRow.findViewById(R.id.item_all_text_pay), unpaidRow.findViewById(R.id.item_unpaid_text_pay_order)}) {
            pay.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(CashierPayActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(id, intent.getIntExtra("key_order_id", 0));
            CashierPayActivity cashier = Robolectric.buildActivity(CashierPayActivity.class, intent).setup().get();
            // The price shows a currency sign and two decimals; 200.00 is expected for an order
            // from submit(1, 2).
            assertEquals("￥200.00", ((TextView) cashier.findViewById(R.id.cashier_pay_text_price)).getText().toString());
        }
    }

    @Test
    public void completeAnOrderInConsultation() throws Exception {
        int id = consulting(submit(1, 1));
        OrderActivity activity = open();
        RecyclerView all = list(activity, R.id.all_order_rv_content_list, 1);
        View row = row(all, 0);
        assertEquals("咨询中", text(row, R.id.item_all_text_state));
        assertEquals("完成订单", text(row, R.id.item_completed_text_more_type));
        row.findViewById(R.id.item_completed_text_more_type).performClick();
        confirm("完成订单");
        toast("订单已完成");
        // Once completed, the row's main button turns into "评价订单" (rate the order).
        Screens.until(() -> "已完成".equals(text(row(all, 0), R.id.item_all_text_state)));
        assertEquals("评价订单", text(row(all, 0), R.id.item_all_text_pay));
        assertEquals("已完成", status(id));

        OrderActivity again = open();
        // A new screen must list the order in the completed tab.
        assertEquals("已完成", text(row(list(again, R.id.completed_rv_content_list, 1), 0), R.id.item_completed_text_state));
        Screens.settle();
    }

    @Test
    public void complainOpensFeedbackForACompletedOrder() throws Exception {
        int id = completed(submit(1, 1));
        OrderActivity activity = open();
        View[] buttons = {row(list(activity, R.id.all_order_rv_content_list, 1), 0).findViewById(R.id.item_completed_text_more_type),
                row(list(activity, R.id.completed_rv_content_list, 1), 0).findViewById(R.id.item_completed_text_complaint)};
        // The complaint label is padded with full-width spaces on both sides.
        assertEquals("　投诉　", ((TextView) buttons[0]).getText().toString());
        // Each button must open FeedBackActivity carrying the order id, and the screen must build
        // from that intent.
        for (View button : buttons) {
            button.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(FeedBackActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(id, intent.getIntExtra("key_order_id", 0));
            assertNotNull(Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get());
        }
    }

    @Test
    public void consultationRowsOpenTheChatOrStartACall() throws Exception {
        // Three orders in consultation with second arguments 3, 2 and 1; the text-chat one,
        // created last, sits at row 0, then voice at row 1 and video at row 2.
        consulting(submit(1, 3));
        consulting(submit(1, 2));
        int chat = consulting(submit(1, 1));
        OrderActivity activity = open();
        RecyclerView all = list(activity, R.id.all_order_rv_content_list, 3);

        View chatRow = row(all, 0);
        assertEquals("进入咨询", text(chatRow, R.id.item_all_text_pay));
        chatRow.findViewById(R.id.item_all_text_pay).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyConversationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(chat, intent.getIntExtra("key_order_id", 0));
        // The chat goes to "t1", matching the first argument 1 given to submit.
        assertEquals("t1", intent.getStringExtra("key_target_id"));
        MyConversationActivity conversation = Robolectric.buildActivity(MyConversationActivity.class, intent).setup().get();
        assertEquals("林静•[图文]", ((TextView) conversation.findViewById(R.id.my_conversatio_text_title)).getText().toString());

        String[] labels = {"语音通话", "视频通话"};
        RongCallCommon.CallMediaType[] types = {RongCallCommon.CallMediaType.AUDIO, RongCallCommon.CallMediaType.VIDEO};
        for (int i = 0; i < 2; i++) {
            View callRow = row(all, i + 1);
            assertEquals(labels[i], text(callRow, R.id.item_all_text_pay));
            callRow.findViewById(R.id.item_all_text_pay).performClick();
            Intent call = shadowOf(activity).getNextStartedActivity();
            // Call intents carry targetId and mediaType extras, and the manifest resolves them to
            // MyCallActivity.
            assertEquals("t1", call.getStringExtra("targetId"));
            assertEquals(types[i], call.getSerializableExtra("mediaType"));
            assertEquals(MyCallActivity.class.getName(),
                    activity.getPackageManager().resolveActivity(call, 0).activityInfo.name);
        }
        // Each click started exactly one activity, so no intent is left queued.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
