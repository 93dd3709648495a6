/*
 * Drives the consult-now form, started with the extras a profile passes. The form refuses a short
 * description, a missing age or a missing sex with a toast; otherwise it creates an unpaid order
 * and hands the order string to the payment library. With that library's result left as is, the
 * form toasts the failure and stays open. Under PaidAliPay it finishes and opens the success
 * screen, whose buttons are followed in turn. Orders are read back through ConsultUi's api to
 * check what the form sent, and fill works the age and sex dialogs the way a user would.
 */
package com.bralavel.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.bralavel.www.bean.OrderDetails;
import com.bralavel.www.bean.OrderInfo;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.callback.IPayCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.bralavel.www.ConsultUi.api;
import static com.bralavel.www.ConsultUi.click;
import static com.bralavel.www.ConsultUi.row;
import static com.bralavel.www.ConsultUi.started;
import static com.bralavel.www.ConsultUi.toast;
import static com.bralavel.www.ConsultUi.untilToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConsultNowActivityTest {

    /** Billing that answers paid: the order string it got is kept. */
    @Implements(AliPay.class)
    public static class PaidAliPay {
        /**
         * Static so the test can read it after the form's callback. It holds only the order string
         * of the most recent payment.
         */
        static String sOrderInfo;

        /**
         * Takes the place of AliPay.pay only in a test whose Config lists this shadow. It reports
         * success at once, on the caller's thread, so the form carries on as it would after a paid
         * reply.
         */
        @Implementation
        protected void pay(android.app.Activity activity, AlipayInfoImpli payInfo, IPayCallback callback) {
            sOrderInfo = payInfo.getOrderInfo();
            callback.success();
        }
    }

    /** The extras a profile puts for 林静's 语音 service. */
    static Intent consultation() {
        // The extra types matter here: the category id is a String, while the teacher, service and
        // region ids and the price are ints. The int price 200 is shown as "200".
        return new Intent(RuntimeEnvironment.getApplication(), ConsultNowActivity.class)
                .putExtra("key_category_type", "心理援助").putExtra("key_category_id", "14")
                .putExtra("key_model_type", "hear").putExtra("key_teacher_id", 1)
                .putExtra("key_consultation_method", "语音").putExtra("key_service_type_id", 2)
                .putExtra("key_user_name", "林静").putExtra("key_consultant_title", "国家二级心理咨询师")
                .putExtra("key_user_photo", "https://api.app.example/uploads/teacher/1.png")
                .putExtra("key_region_id", 1).putExtra("key_order_price", 200);
    }

    @Test
    public void submitMakesAnUnpaidOrderAndPaysWithAliPay() throws Exception {
        Screens.signIn("13800005107");
        ConsultNowActivity form = Robolectric.buildActivity(ConsultNowActivity.class, consultation()).setup().get();
        // The title is fixed text, not the category type that was passed in.
        assertEquals("心理咨询", form.mTextTitle.getText().toString());
        assertEquals("林静", form.mTextNickName.getText().toString());
        assertEquals("语音", form.mTextConsultationMethod.getText().toString());
        assertEquals("200", form.mTextMoney.getText().toString());
        fill(form, "最近总是失眠，心情低落，想找人聊聊", 30, true);
        click(form.mBtnSubmitPay);

        // the stand-in billing answers unpaid: the form says so and stays
        untilToast("支付失败未支付");
        assertFalse(form.isFinishing());
        // This user's list holds exactly the one new order, and its int price of 200 comes back
        // formatted as "200.00".
        List<OrderInfo.DataBeanX.DataBean> unpaid = api().getCompletedOrder("hear", 1, 1).execute().body().getData().getData();
        assertEquals(1, unpaid.size());
        assertEquals("林静", unpaid.get(0).getTeacher_name());
        assertEquals("语音", unpaid.get(0).getService_name());
        assertEquals("200.00", unpaid.get(0).getPrice());
        // The details are fetched by the listed id. The problem text and the category name come
        // back as the form sent them.
        OrderDetails.DataBean order = api().getOrderDetails("hear", unpaid.get(0).getId()).execute().body().getData();
        assertEquals("最近总是失眠，心情低落，想找人聊聊", order.getProblem());
        assertEquals("心理援助", order.getCate_id_text());
    }

    @Test
    public void refusesShortDescriptionMissingAgeOrSex() throws Exception {
        Screens.signIn("13800005108");
        ConsultNowActivity form = Robolectric.buildActivity(ConsultNowActivity.class, consultation()).setup().get();
        // Twelve characters counting the spaces, but ten without them. This is refused, while
        // eleven characters pass below, so the padding does not count toward the length.
        form.mEditTextDescContent.setText(" 一二三四五六七八九十 ");
        click(form.mBtnSubmitPay);
        assertEquals("请描述您的问题,10字以上", toast());
        // Age 0 leaves the age unpicked, which is the next check to fail.
        fill(form, "一二三四五六七八九十一", 0, false);
        click(form.mBtnSubmitPay);
        assertEquals("请选择正确的年龄段", toast());
        fill(form, "一二三四五六七八九十一", 18, false);
        click(form.mBtnSubmitPay);
        assertEquals("请选择性别", toast());
        // Waits half a second so that any stray request would have reached the backend before the
        // order list is read.
        Screens.idle(500);
        assertTrue(api().getCompletedOrder("hear", 1, 0).execute().body().getData().getData().isEmpty());
    }

    @Test
    public void anAgeRangeCountsAsTheAge() throws Exception {
        Screens.signIn("13800005114");
        ConsultNowActivity form = Robolectric.buildActivity(ConsultNowActivity.class, consultation()).setup().get();
        fill(form, "最近工作压力很大，晚上睡不好", 0, true);
        click(form.mLayoutSelectAge);
        // Choosing a range instead of a single age sets the range's text, and submitting with it
        // still reaches billing.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_select_age_text_4).performClick();
        assertEquals("21-25岁", form.mTextAge.getText().toString());
        click(form.mBtnSubmitPay);
        untilToast("支付失败未支付");
    }

    @Test
    @Config(shadows = PaidAliPay.class, instrumentedPackages = "com.xgr")
    public void paidOrderOpensPaymentSuccessWhoseButtonsLeadOn() throws Exception {
        Screens.signIn("13800005109");
        ConsultNowActivity form = Robolectric.buildActivity(ConsultNowActivity.class, consultation()).setup().get();
        fill(form, "孩子最近不愿意上学，想咨询一下", 12, true);
        click(form.mBtnSubmitPay);
        // The form finishes only after the payment callback reports success.
        Screens.until(form::isFinishing);
        Intent success = started(form, PaymentSuccessActivity.class);
        String orderNo = api().getCompletedOrder("hear", 1, 1).execute().body().getData().getData().get(0).getOrder_no();
        // The order string handed to the payment library must carry the backend's order number as
        // out_trade_no. The assertion message prints the whole string on failure.
        assertTrue(PaidAliPay.sOrderInfo, PaidAliPay.sOrderInfo.contains("out_trade_no=" + orderNo));

        // Each button finishes the success screen, so a fresh screen is built from the same intent
        // for the second button.
        PaymentSuccessActivity paid = Robolectric.buildActivity(PaymentSuccessActivity.class, success).setup().get();
        click(paid.mBtnViewOrder);
        started(paid, OrderActivity.class);
        assertTrue(paid.isFinishing());
        paid = Robolectric.buildActivity(PaymentSuccessActivity.class, success).setup().get();
        click(paid.mBtnBackHome);
        started(paid, com.bralavel.www.MainActivity.class);
        assertTrue(paid.isFinishing());
    }

    /** Types the description and picks an age from the list (0: none) and, if asked, the sex 女. */
    private static void fill(ConsultNowActivity form, String description, int age, boolean sex) {
        // Sets the text directly, without key events.
        form.mEditTextDescContent.setText(description);
        if (age > 0) {
            click(form.mLayoutSelectAge);
            Dialog ages = ShadowDialog.getLatestDialog();
            RecyclerView list = ages.findViewById(R.id.dialog_select_age_rv_list);
            // Age n sits at row n − 1: for example, age 30 is row 29, whose text is "30岁".
            View ageRow = row(list, age - 1);
            assertEquals(age + "岁", ((TextView) ageRow.findViewById(R.id.item_select_age_text_content)).getText().toString());
            ageRow.performClick();
            // Choosing an age closes the dialog.
            assertFalse(ages.isShowing());
            assertEquals(age + "岁", form.mTextAge.getText().toString());
        }
        if (sex) {
            click(form.mLayoutSelectSex);
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_select_sex_text_female).performClick();
            assertEquals("女", form.mTextSex.getText().toString());
        }
        // Runs posted work so that the form's fields are settled before the caller submits.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
