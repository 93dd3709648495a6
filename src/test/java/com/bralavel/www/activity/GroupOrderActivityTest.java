/*
 * Drives the group-order list screen under Robolectric against the in-process BackendServer. It
 * checks each order's status, labels and action button as the order moves through cancel, accept,
 * complete and evaluate. Orders are made with OrderFixtures.teamOrder and advanced on the server
 * with BackendServer.acceptOrder. The screen is then built and polled with Screens.until until its
 * RecyclerView shows the expected rows, and rows are read again after each wait. Dialogs and
 * toasts are read through Robolectric's shadows, and each started activity is taken from the
 * shadow and built in turn from its intent.
 */
package com.bralavel.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;

import io.rong.calllib.RongCallCommon;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

import static com.bralavel.www.activity.OrderFixtures.count;
import static com.bralavel.www.activity.OrderFixtures.row;
import static com.bralavel.www.activity.OrderFixtures.teamOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupOrderActivityTest {

    /**
     * Runs before every test, so each test's orders are made after OrderFixtures.newUser().
     */
    @Before
    public void setUp() throws Exception {
        OrderFixtures.newUser();
    }

    /**
     * Builds the screen with no intent extras and blocks until the list holds exactly rows
     * entries; a list with more or fewer rows keeps the wait going.
     */
    private static GroupOrderActivity open(int rows) throws InterruptedException {
        GroupOrderActivity activity = Robolectric.buildActivity(GroupOrderActivity.class).setup().get();
        Screens.until(() -> count(activity.mRvContentList) == rows);
        return activity;
    }

    /** Lets an earlier refresh close (it closes again after 2 s), then pulls to refresh. */
    private static void pullToRefresh(GroupOrderActivity activity) {
        // Three seconds of main-looper time passes the 2 s close. autoRefresh must then report
        // that it started, and the assert turns a refused refresh into a failure instead of a
        // silent wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.mSmartRefreshLayout.autoRefresh());
    }

    /** Pulls to refresh and waits for the row's status. */
    private static View refreshed(GroupOrderActivity activity, int position, String status) throws InterruptedException {
        pullToRefresh(activity);
        // Waits for both the row count and the status, because right after the pull the old rows
        // may still be shown.
        Screens.until(() -> count(activity.mRvContentList) > position
                && status.equals(text(row(activity.mRvContentList, position), R.id.item_group_all_text_state)));
        // The row is looked up again rather than kept from the wait, since a refresh can rebind or
        // replace item views.
        return row(activity.mRvContentList, position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads the most recently shown dialog, so it must be called right after the click that opens
     * it. The toast is awaited because the server's answer arrives later.
     */
    private static void confirmAndToast(String title, String toast) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.framework_message_text_title)).getText().toString());
        dialog.findViewById(R.id.framework_message_text_confirm).performClick();
        Screens.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void listsFreeConsultationsAndCancelsAPendingOne() throws Exception {
        teamOrder(15, 201, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_mine).performClick();
        // The Mine tab's group-order entry starts this screen; its intent is captured and reused
        // so the screen is built as the app opens it.
        main.findViewById(R.id.mine_ll_group_order).performClick();
        Intent fromMine = shadowOf(main).getNextStartedActivity();
        assertEquals(GroupOrderActivity.class.getName(), fromMine.getComponent().getClassName());
        GroupOrderActivity activity = Robolectric.buildActivity(GroupOrderActivity.class, fromMine).setup().get();
        Screens.until(() -> count(activity.mRvContentList) == 1);
        View row = row(activity.mRvContentList, 0);
        assertEquals("待接单", text(row, R.id.item_group_all_text_state));
        assertEquals("所属咨询师 [林静]", text(row, R.id.item_group_all_text_consultant));
        assertEquals("图文", text(row, R.id.item_group_all_text_consulting_type));
        // A pending order shows no conversation button; its action button offers cancellation
        // instead.
        assertEquals(View.GONE, row.findViewById(R.id.item_group_all_text_conversation).getVisibility());
        assertEquals("取消订单", text(row, R.id.item_group_all_text_complete));

        row.findViewById(R.id.item_group_all_text_complete).performClick();
        confirmAndToast("取消订单", "订单已取消");
        // the list reloads by itself
        Screens.until(() -> count(activity.mRvContentList) == 1
                && "已取消".equals(text(row(activity.mRvContentList, 0), R.id.item_group_all_text_state)));
    }

    @Test
    public void consultingTeamOrdersOpenTheChatOrStartACall() throws Exception {
        // Array order is creation order. The assertions below expect the newest order first, so
        // row 0 is ids[2], and rows 1 and 2 are ids[1] and ids[0].
        int[] ids = {teamOrder(16, 203, 3), teamOrder(15, 202, 2), teamOrder(15, 201, 1)};
        for (int id : ids) {
            // Accepting each order on the server before the screen loads puts every row in the
            // consulting state.
            assertTrue(BackendServer.acceptOrder(id));
        }
        GroupOrderActivity activity = open(3);

        View chat = row(activity.mRvContentList, 0);
        assertEquals("咨询中", text(chat, R.id.item_group_all_text_state));
        assertEquals("进入聊天", text(chat, R.id.item_group_all_text_conversation));
        chat.findViewById(R.id.item_group_all_text_conversation).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyConversationActivity.class.getName(), intent.getComponent().getClassName());
        // The chat intent carries the first row's order id and the type team. The conversation
        // screen built from it shows the counsellor and the consultation type in its title.
        assertEquals(ids[2], intent.getIntExtra("key_order_id", 0));
        assertEquals("team", intent.getStringExtra("key_message_order_type"));
        MyConversationActivity conversation = Robolectric.buildActivity(MyConversationActivity.class, intent).setup().get();
        assertEquals("林静•[图文]", ((TextView) conversation.findViewById(R.id.my_conversatio_text_title)).getText().toString());

        // Rows 1 and 2 pair by index with these labels, call targets and media types: the audio
        // row must start a call to t2, and the video row one to t3.
        String[] labels = {"语音通话", "视频通话"};
        String[] targets = {"t2", "t3"};
        RongCallCommon.CallMediaType[] types = {RongCallCommon.CallMediaType.AUDIO, RongCallCommon.CallMediaType.VIDEO};
        for (int i = 0; i < 2; i++) {
            View call = row(activity.mRvContentList, i + 1);
            assertEquals(labels[i], text(call, R.id.item_group_all_text_conversation));
            call.findViewById(R.id.item_group_all_text_conversation).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(targets[i], started.getStringExtra("targetId"));
            assertEquals(types[i], started.getSerializableExtra("mediaType"));
            // Checked by resolving the intent through the package manager, which finds the
            // activity whether the intent names it directly or only by action.
            assertEquals(MyCallActivity.class.getName(),
                    activity.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        }
        Screens.settle();
    }

    @Test
    public void completeThenEvaluateATeamOrder() throws Exception {
        int id = teamOrder(15, 201, 2);
        assertTrue(BackendServer.acceptOrder(id));
        GroupOrderActivity activity = open(1);
        View row = row(activity.mRvContentList, 0);
        assertEquals("完成订单", text(row, R.id.item_group_all_text_complete));
        row.findViewById(R.id.item_group_all_text_complete).performClick();
        confirmAndToast("完成订单", "订单已完成");

        // Completion is checked only after a pull to refresh, by waiting for row 0 to read 已完成.
        row = refreshed(activity, 0, "已完成");
        assertEquals(View.GONE, row.findViewById(R.id.item_group_all_text_conversation).getVisibility());
        // The action button of a completed order turns to evaluation and opens
        // GroupEvaluateOrderActivity with the same order id.
        assertEquals("评价订单", text(row, R.id.item_group_all_text_complete));
        row.findViewById(R.id.item_group_all_text_complete).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupEvaluateOrderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getIntExtra("key_order_id", 0));

        GroupEvaluateOrderActivity evaluate = Robolectric.buildActivity(GroupEvaluateOrderActivity.class, intent).setup().get();
        // Taps group_evaluate_order_img_04 before the content is typed; the idle below lets the
        // later submit click count.
        evaluate.findViewById(R.id.group_evaluate_order_img_04).performClick();
        // ButterKnife drops a click that follows another before the looper runs
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) evaluate.findViewById(R.id.group_evaluate_et_content)).setText("团辅咨询很有收获");
        evaluate.findViewById(R.id.group_evaluate_btn_submit).performClick();
        Screens.until(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));

        // After the evaluation succeeds, a pull to refresh is awaited until the row's action
        // button is gone.
        pullToRefresh(activity);
        Screens.until(() -> count(activity.mRvContentList) == 1
                && row(activity.mRvContentList, 0).findViewById(R.id.item_group_all_text_complete).getVisibility() == View.GONE);
    }
}
