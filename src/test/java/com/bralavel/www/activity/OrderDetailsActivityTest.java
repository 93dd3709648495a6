/*
 * Exercises the order details screen against the backend, with orders made and moved through
 * OrderFixtures. Before each test a fresh user is signed in, so that user's order list and details
 * hold only the orders that test creates. The first test follows the app's own path from a row in
 * the order list to the details screen and on to the cashier. The second pays two orders, cancels
 * one, and opens each details screen straight from an intent built by the details helper.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.R;
import com.bralavel.www.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.bralavel.www.activity.OrderFixtures.count;
import static com.bralavel.www.activity.OrderFixtures.paid;
import static com.bralavel.www.activity.OrderFixtures.row;
import static com.bralavel.www.activity.OrderFixtures.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {

    /**
     * A new user per test is what lets the first test expect exactly one row in the order list.
     */
    @Before
    public void setUp() throws Exception {
        OrderFixtures.newUser();
    }

    /**
     * Builds the intent the details screen reads: the order id, plus the model type "hear" that
     * every fixture order is made with. After setup it holds until the state text is non-empty,
     * because the order arrives after setup returns and reading the fields sooner would see them
     * blank.
     */
    private static OrderDetailsActivity details(int id) throws InterruptedException {
        Intent intent = new Intent().putExtra("key_order_id", id).putExtra("key_model_type", "hear");
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        Screens.until(() -> text(activity, R.id.order_details_text_state).length() > 0);
        return activity;
    }

    /**
     * Casts to TextView, so it throws ClassCastException when given the id of any other kind of
     * view.
     */
    private static String text(OrderDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(OrderDetailsActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void rowOpensDetailsAndAnUnpaidOrderOffersPay() throws Exception {
        // Teacher 1 with service 2; the fixture's key maps service 2 to 语音, which the mode field
        // shows below.
        int id = submit(1, 2);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView all = orders.findViewById(R.id.all_order_rv_content_list);
        // The user is fresh, so this one order is the only row to wait for.
        Screens.until(() -> count(all) == 1);
        row(all, 0).performClick();
        // The intent the row click started is reused unchanged, so the details screen is tested
        // with exactly the extras the list passes it.
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), intent.getComponent().getClassName());

        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        Screens.until(() -> "待支付".equals(text(activity, R.id.order_details_text_state)));
        assertEquals("心理援助", text(activity, R.id.order_details_text_category));
        assertEquals("语音", text(activity, R.id.order_details_text_mode));
        assertEquals("林静", text(activity, R.id.order_details_text_consultant));
        assertEquals("最近总是失眠，心里很焦虑", text(activity, R.id.order_details_text_desc));
        assertEquals("200.00", text(activity, R.id.order_details_text_money));
        // An unpaid order shows its price block and hides the pay-time block.
        assertEquals(View.VISIBLE, visibility(activity, R.id.order_details_rl_price));
        assertEquals(View.GONE, visibility(activity, R.id.order_details_rl_down_time));

        activity.findViewById(R.id.order_details_btn_submit_pay).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(CashierPayActivity.class.getName(), pay.getComponent().getClassName());
        // The cashier gets the same order id and the same price string the details screen showed.
        assertEquals(id, pay.getIntExtra("key_order_id", 0));
        assertEquals("200.00", pay.getStringExtra("key_order_price"));
    }

    @Test
    public void paidAndRefundedOrdersShowPayTimeWithoutPay() throws Exception {
        int booked = paid(submit(1, 1));
        int refunded = paid(submit(2, 1));
        // The refunded order is paid first and then cancelled; code 1 is the success the test
        // requires before opening its details.
        assertEquals(1, OrderFixtures.api().postCancelOrder("hear", refunded).execute().body().getCode());

        OrderDetailsActivity activity = details(booked);
        assertEquals("预约中", text(activity, R.id.order_details_text_state));
        assertEquals(View.VISIBLE, visibility(activity, R.id.order_details_btn_type));
        assertEquals(View.GONE, visibility(activity, R.id.order_details_rl_price));
        // isShown is false when the button or any ancestor is not visible, so this holds whether
        // the button itself or a parent is hidden.
        assertFalse(activity.findViewById(R.id.order_details_btn_submit_pay).isShown());
        assertEquals(View.VISIBLE, visibility(activity, R.id.order_details_rl_down_time));
        // The pay time depends on when the test runs, so only its length, 19 characters, is
        // checked.
        assertEquals(19, text(activity, R.id.order_details_text_down_time).length());
        // The paid order shows its price in a different field, with a ￥ prefix; service 1 costs
        // 100.00, against 200.00 for service 2 above.
        assertEquals("￥100.00", text(activity, R.id.order_details_text_price));

        OrderDetailsActivity refund = details(refunded);
        assertEquals("已退款", text(refund, R.id.order_details_text_state));
        assertEquals(View.GONE, visibility(refund, R.id.order_details_btn_type));
        assertEquals(View.GONE, visibility(refund, R.id.order_details_rl_price));
        // The refunded order was submitted with teacher 2, shown here as 周明.
        assertEquals("周明", text(refund, R.id.order_details_text_consultant));
    }
}
