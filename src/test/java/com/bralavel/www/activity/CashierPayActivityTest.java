/*
 * Builds the cashier screen for an order that the signed-in user created through the app's Api.
 * One test sees billing report unpaid while the screen stays open; the other sees an order that is
 * already cancelled refused with a toast.
 */
package com.bralavel.www.activity;

import android.content.Intent;

import com.bralavel.www.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.bralavel.www.ConsultUi.api;
import static com.bralavel.www.ConsultUi.click;
import static com.bralavel.www.ConsultUi.untilToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class CashierPayActivityTest {

    /** An unpaid order of the signed-in user with 林静's 图文 service. */
    private static int order() throws Exception {
        // Returns the new order's id taken from the reply body. Call it only after signIn, since
        // the Api sends the stored token.
        return api().postOrderModel("hear", 1, 1, "14", "一灯咨询", "13800000000", "女", 30,
                "张", "13900000000", "最近总是失眠，心情低落，想找人聊聊", "2", 1).execute().body().getData().getId();
    }

    private static CashierPayActivity cashier(int orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashierPayActivity.class)
                .putExtra("key_order_id", orderId).putExtra("key_order_price", "100.00");
        return Robolectric.buildActivity(CashierPayActivity.class, intent).setup().get();
    }

    @Test
    public void showsPriceAndPaysWithAliPay() throws Exception {
        Screens.signIn("13800005110");
        CashierPayActivity pay = cashier(order());
        assertEquals("￥100.00", pay.mTextPrice.getText().toString());
        click(pay.mBtnPayMent);
        // the stand-in billing answers unpaid
        untilToast("支付失败未支付");
        assertFalse(pay.isFinishing());
    }

    @Test
    public void orderNoLongerUnpaidIsRefusedBeforeBilling() throws Exception {
        Screens.signIn("13800005111");
        int id = order();
        // The cancel reply is not checked here; the toast below proves that the cancel took
        // effect.
        api().postCancelOrder("hear", id).execute();
        CashierPayActivity pay = cashier(id);
        click(pay.mBtnPayMent);
        untilToast("订单不是待支付状态");
    }
}
