/*
 * Tests the chat screen as it is reached from the Message tab of MainActivity, from order rows and
 * from team-order rows. Each test checks that a sent text appears in the message area and that
 * replies pushed through ImServer show up. Rebuilding the screen from the same intent must bring
 * the history back. A chat whose order is not in consultation raises the REFUSED toast and drops
 * sends, and that refusal stays tied to the chat it came from. Clicks are enabled before each
 * test, and cleanUp runs after it.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.ChatFixtures;
import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.ImServer;
import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.bralavel.www.ChatFixtures.count;
import static com.bralavel.www.ChatFixtures.nextStarted;
import static com.bralavel.www.ChatFixtures.row;
import static com.bralavel.www.ChatFixtures.send;
import static com.bralavel.www.ChatFixtures.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyConversationActivityTest {
    /**
     * Toast shown when the chat's counterpart has no order in consultation; tests compare it with
     * the latest toast and also ask whether it was ever shown.
     */
    private static final String REFUSED = "当前没有进行中的咨询订单，无法发送消息";

    @Before
    public void setUp() throws Exception {
        ChatFixtures.enableClicks();
    }

    @After
    public void tearDown() {
        ChatFixtures.cleanUp();
    }

    /** MainActivity with the IM connected and the Message tab's list loaded with n rows. */
    private static RecyclerView messageTab(MainActivity main, int n) throws Exception {
        // Runs the service that MainActivity started on launch, so the IM connection exists before
        // the Message tab is opened.
        ChatFixtures.runCloudService(shadowOf(main).getNextStartedService());
        main.findViewById(R.id.ll_tab_message).performClick();
        RecyclerView list = main.findViewById(R.id.message_rv_chat_list);
        // n is the exact row count expected, one chat per counterpart; for example 2 in the
        // refusal test, which has a paid order and a consulting order with different counsellors.
        Screens.until(() -> count(list) == n);
        return list;
    }

    /** Taps the chat row with this name and opens the conversation it starts. */
    private static ActivityController<MyConversationActivity> openChat(MainActivity main, RecyclerView list, String name)
            throws Exception {
        // Clicks only the first row showing the name; if no row matches, nothing is clicked and
        // nextStarted finds no MyConversationActivity intent.
        for (int i = 0; i < count(list); i++) {
            if (shows(row(list, i), name)) {
                row(list, i).performClick();
                break;
            }
        }
        // Returns the controller already set up, so callers can drive pause, stop and destroy
        // themselves or just call get().
        return Robolectric.buildActivity(MyConversationActivity.class, nextStarted(main, MyConversationActivity.class)).setup();
    }

    /**
     * The tests search the text under R.id.container rather than reading the message adapter.
     */
    private static View messages(MyConversationActivity chat) {
        return chat.findViewById(R.id.container);
    }

    @Test
    public void messageTabChatWithAConsultationSendsAndReopensWithItsHistory() throws Exception {
        // Each test signs in with a different phone number, so each works on its own account.
        Screens.signIn("13800138111");
        ChatFixtures.consultingOrder(1, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String me = ChatFixtures.myChatId();
        MyConversationActivity chat = openChat(main, messageTab(main, 1), "林静").get();
        // The title joins the counterpart's nickname and the order kind with a dot, and chats
        // opened from the Message tab mark the intent type "message".
        assertEquals("林静•[图文]", ((TextView) chat.findViewById(R.id.my_conversatio_text_title)).getText().toString());
        assertEquals("message", chat.getIntent().getStringExtra("key_message_order_type"));

        // Idles a second before the first send so the conversation has finished opening.
        Screens.idle(1000);
        send(chat, "医生您好");
        Screens.until(() -> shows(messages(chat), "医生您好"));
        // A reply pushed from t1 to this user's chat id must appear without any action on screen.
        ImServer.send("t1", me, TextMessage.obtain("你好，请讲"));
        Screens.until(() -> shows(messages(chat), "你好，请讲"));
        // No refusal toast may have been shown during the whole exchange, because this chat's
        // order is in consultation.
        assertFalse(ShadowToast.showedToast(REFUSED));

        // A second screen built from the same intent must load both the sent and the received
        // message as history.
        MyConversationActivity again = Robolectric.buildActivity(MyConversationActivity.class, chat.getIntent()).setup().get();
        Screens.until(() -> shows(messages(again), "医生您好") && shows(messages(again), "你好，请讲"));
        Screens.settle();
    }

    @Test
    public void withoutAConsultationSendingIsRefusedUntilTheScreenCloses() throws Exception {
        Screens.signIn("13800138112");
        // 林静 has only a paid order and 陈欣 one in consultation, so the tab lists two chats and only
        // the second may send.
        ChatFixtures.paidOrder(1, 1);
        ChatFixtures.consultingOrder(3, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = messageTab(main, 2);

        ActivityController<MyConversationActivity> refused = openChat(main, list, "林静");
        // Opening the refused chat must raise the toast by itself; the reset then makes sure the
        // next assertion sees a toast raised by the send.
        Screens.until(() -> REFUSED.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        send(refused.get(), "在吗");
        Screens.idle(300);
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        // The refused text must never reach the message area.
        assertFalse(shows(messages(refused.get()), "在吗"));
        refused.get().findViewById(R.id.my_conversatio_ll_left_back).performClick();
        assertTrue(refused.get().isFinishing());
        // Takes the refused screen through its full teardown before the next chat opens.
        refused.pause().stop().destroy();

        // the refusal belonged to that chat: a chat in consultation sends
        MyConversationActivity allowed = openChat(main, list, "陈欣").get();
        Screens.idle(1000);
        send(allowed, "老师好");
        Screens.until(() -> shows(messages(allowed), "老师好"));

        // a refusal that comes after its chat has closed blocks nothing
        Screens.answersHeld(() -> openChat(main, list, "林静").pause().stop().destroy());
        Screens.settle();
        send(allowed, "还在吗");
        Screens.until(() -> shows(messages(allowed), "还在吗"));
    }

    @Test
    public void ordersAndTeamOrdersOpenTheirChats() throws Exception {
        Screens.signIn("13800138113");
        ChatFixtures.consultingOrder(1, 1);
        // The team order's id is kept to check that the team row passes it on as key_order_id.
        int team = ChatFixtures.consultingTeamOrder(202, 1);
        // Runs the cloud service with an empty intent, because no MainActivity is started here to
        // supply one.
        ChatFixtures.runCloudService(new Intent());

        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView all = orders.findViewById(R.id.all_order_rv_content_list);
        Screens.until(() -> count(all) == 1);
        row(all, 0).findViewById(R.id.item_all_text_pay).performClick();
        MyConversationActivity orderChat = Robolectric.buildActivity(MyConversationActivity.class,
                nextStarted(orders, MyConversationActivity.class)).setup().get();
        // Chats opened from an order row are typed "order", and from a team row "team".
        assertEquals("order", orderChat.getIntent().getStringExtra("key_message_order_type"));
        send(orderChat, "订单咨询");
        Screens.until(() -> shows(messages(orderChat), "订单咨询"));

        GroupOrderActivity groups = Robolectric.buildActivity(GroupOrderActivity.class).setup().get();
        RecyclerView teams = groups.findViewById(R.id.group_order_rv_content);
        Screens.until(() -> count(teams) == 1);
        row(teams, 0).findViewById(R.id.item_group_all_text_conversation).performClick();
        // The team intent is checked for its type, order id and target id before the screen is
        // built from it.
        Intent intent = nextStarted(groups, MyConversationActivity.class);
        assertEquals("team", intent.getStringExtra("key_message_order_type"));
        assertEquals(team, intent.getIntExtra("key_order_id", 0));
        assertEquals("t2", intent.getStringExtra(RouteUtils.TARGET_ID));
        MyConversationActivity teamChat = Robolectric.buildActivity(MyConversationActivity.class, intent).setup().get();
        // Idles a second before sending, as the Message tab test does after opening its chat.
        Screens.idle(1000);
        send(teamChat, "团辅咨询");
        Screens.until(() -> shows(messages(teamChat), "团辅咨询"));
    }

    @Test
    public void moreOpensTheExitMenuAndBackCloses() {
        // Builds the chat intent by hand with the extras the screen reads, so this test needs no
        // sign-in or order fixtures.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyConversationActivity.class)
                .putExtra("key_target_id", "t1").putExtra("key_target_nick_name", "林静")
                .putExtra("key_message_order_type", "order").putExtra(RouteUtils.TARGET_ID, "t1");
        MyConversationActivity chat = Robolectric.buildActivity(MyConversationActivity.class, intent).setup().get();
        chat.findViewById(R.id.my_conversatio_img_more).performClick();
        // The menu is taken as the latest popup window the application shadow recorded after the
        // tap.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // The exit item must both dismiss the menu and finish the chat.
        menu.getContentView().findViewById(R.id.pop_confirm_text_exit).performClick();
        assertFalse(menu.isShowing());
        assertTrue(chat.isFinishing());

        // A fresh screen from the same intent tests the back control, because the first screen is
        // already finishing.
        MyConversationActivity other = Robolectric.buildActivity(MyConversationActivity.class, intent).setup().get();
        other.findViewById(R.id.my_conversatio_ll_left_back).performClick();
        assertTrue(other.isFinishing());
    }
}
