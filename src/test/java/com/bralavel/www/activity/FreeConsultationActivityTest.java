/*
 * Tests programme 15's free consultation screen, which lists two counsellors. Its consult dialog
 * either books a text order and opens the waiting screen, or starts a video call through the call
 * kit's single-call action. Team orders are read straight from the backend through the app's
 * Retrofit Api to confirm what was booked. Other cases check that a second text order to the same
 * counsellor is refused, and that destroying the screen while its list loads dismisses the wait
 * dialog.
 */
package com.bralavel.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bralavel.www.GroupOrder;
import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.bralavel.www.api.Api;
import com.bralavel.www.manager.RetrofitManager;

import io.rong.callkit.RongCallKit;
import io.rong.calllib.RongCallCommon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.bralavel.www.CourseScreens.row;
import static com.bralavel.www.CourseScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FreeConsultationActivityTest {

    /** What programme 15's details row hands its free consultation. */
    private static Intent programme15() {
        // The same extras the details row passes: programme id, model type and image path.
        return new Intent()
                .putExtra("key_group_company_id", 15)
                .putExtra("key_model_type", "hear")
                .putExtra("key_group_company_image", "/uploads/company/15.png");
    }

    /** Opens programme 15's free consultation as its details row does, with its counsellors listed. */
    private static FreeConsultationActivity open() throws Exception {
        FreeConsultationActivity activity = Robolectric.buildActivity(FreeConsultationActivity.class, programme15()).setup().get();
        // Returns only once both counsellor rows have loaded, so callers can tap row 0 straight
        // away.
        Screens.until(() -> rows(activity.mRvContentList) == 2);
        return activity;
    }

    /** Taps 咨询 on the first counsellor and then {@code choice} in the dialog. */
    private static void consult(FreeConsultationActivity activity, int choice) {
        row(activity.mRvContentList, 0).findViewById(R.id.item_free_text_consulting).performClick();
        // The consult tap shows the choice dialog at once, so the latest dialog is that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
    }

    private static List<GroupOrder.DataBeanX.DataBean> teamOrders() throws Exception {
        // First page of up to ten "hear" group orders for the signed-in user.
        return RetrofitManager.getInstance().getRetrofit().create(Api.class)
                .getGroupOrder("hear", 1, 10).execute().body().getData().getData();
    }

    @Test
    public void counsellorsTakeATextOrderOrACall() throws Exception {
        Screens.signIn("13800000074");
        FreeConsultationActivity activity = open();
        assertEquals("心理咨询", activity.mTextTitle.getText().toString());
        View first = row(activity.mRvContentList, 0);
        assertEquals("林静", ((TextView) first.findViewById(R.id.item_free_text_nick_name)).getText().toString());
        assertEquals("好评度4.9", ((TextView) first.findViewById(R.id.item_free_text_evaluate)).getText().toString());

        consult(activity, R.id.dialog_consulting_ll_image_txt);
        // The text order is booked over the network first, and the waiting screen starts only
        // after the reply.
        Screens.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent wait = shadowOf(activity).getNextStartedActivity();
        assertEquals(WaitforActivity.class.getName(), wait.getComponent().getClassName());
        WaitforActivity waiting = Robolectric.buildActivity(WaitforActivity.class, wait).setup().get();
        assertEquals("等待咨询", waiting.mTextTitle.getText().toString());
        List<GroupOrder.DataBeanX.DataBean> orders = teamOrders();
        // Exactly one order exists: the first counsellor's, with the text service, still waiting
        // to be accepted.
        assertEquals(1, orders.size());
        assertEquals("林静", orders.get(0).getTeacher_name());
        assertEquals("图文", orders.get(0).getService_text());
        assertEquals("待接单", orders.get(0).getStatus_text());

        consult(activity, R.id.dialog_consulting_ll_video);
        // Unlike the text order, the call starts without a network wait, so the intent is read at
        // once.
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(RongCallKit.ACTION_SINGLE_CALL, call.getAction());
        // The package manager resolves the call kit's action to the app's own call activity.
        assertEquals(MyCallActivity.class.getName(),
                activity.getPackageManager().resolveActivity(call, 0).activityInfo.name);
        assertEquals("t1", call.getStringExtra("targetId"));
        assertEquals(RongCallCommon.CallMediaType.VIDEO, call.getSerializableExtra("mediaType"));
    }

    @Test
    public void aSecondTextOrderToTheSameCounsellorIsRefused() throws Exception {
        Screens.signIn("13800000075");
        FreeConsultationActivity activity = open();
        consult(activity, R.id.dialog_consulting_ll_image_txt);
        // Consumes the waiting-screen intent, so the null check below sees only what the second
        // tap starts.
        Screens.until(() -> shadowOf(activity).getNextStartedActivity() != null);

        consult(activity, R.id.dialog_consulting_ll_image_txt);
        Screens.until(() -> "您已有进行中的订单，请勿重复预约".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The backend still holds one order, so the refusal came before any second booking.
        assertEquals(1, teamOrders().size());
    }

    @Test
    public void leavingBeforeTheListComesClosesTheWait() throws Exception {
        Screens.signIn("13900000903");
        // A one-element array lets the lambda hand the dialog to the check outside it.
        Dialog[] wait = new Dialog[1];
        Screens.answersHeld(() -> {
            ActivityController<FreeConsultationActivity> screen = Robolectric.buildActivity(FreeConsultationActivity.class, programme15()).setup();
            // setup() shows the wait dialog while the held list request is pending.
            wait[0] = ShadowDialog.getLatestDialog();
            assertTrue(wait[0].isShowing());
            screen.pause().stop().destroy();
        });
        // Checked after answersHeld returns, so the dialog stays dismissed once answers are
        // released.
        assertFalse(wait[0].isShowing());
        // Gives any released answer a second to be handled after the screen is destroyed.
        Screens.idle(1000);
    }
}
