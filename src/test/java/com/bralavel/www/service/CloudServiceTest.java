/*
 * Runs the app's chat layer against the IM server in io.rong.imlib. The first test checks that
 * MainActivity starts CloudService. It then checks that a second sign-in by the same user on
 * another device sends this session to LoginActivity with its tokens cleared. The second test
 * sends and receives messages and reads history through CloudManager, with messages from the other
 * side injected by ImServer.send. tearDown runs ChatFixtures.cleanUp after every test.
 */
package com.bralavel.www.service;

import android.app.Dialog;
import android.content.Intent;

import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.ChatFixtures;
import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.bralavel.www.activity.LoginActivity;
import com.bralavel.www.cloud.CloudManager;

import backend.BackendServer;

import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CloudServiceTest {

    @After
    public void tearDown() {
        ChatFixtures.cleanUp();
    }

    @Test
    public void mainConnectsAndASecondSignInElsewhereSignsThisOneOut() throws Exception {
        Screens.signIn("13800138101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The service is only read from the started-service queue here; it runs once
        // ChatFixtures.runCloudService is given the intent.
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(CloudService.class.getName(), service.getComponent().getClassName());
        ChatFixtures.runCloudService(service);

        // the same user signs in on another device, which connects with its new chat token
        ChatFixtures.api().getSendVerificationCode("13800138101", "mobilelogin").execute();
        // Logging in again issues a new chat token for the same user, and connecting with that
        // token plays the part of the other device.
        String other = ChatFixtures.api().getMobileLogin("13800138101", BackendServer.lastCode("13800138101"), 4)
                .execute().body().getData().getUserinfo().getRy_token();
        CloudManager.getInstance().connect(other);

        Intent login = ChatFixtures.nextStarted(main, LoginActivity.class);
        // The login screen gets connection state 1 as an int extra; a missing extra would read as
        // 0.
        assertEquals(1, login.getIntExtra("key_connection_state", 0));
        // Both the app token and the chat token are empty in SpUtils by the time the login screen
        // is started.
        assertEquals("", SpUtils.getInstance().getString("key_user_token", ""));
        assertEquals("", SpUtils.getInstance().getString("key_rong_token", ""));
        // Building LoginActivity from that intent must show a notice dialog, and the dialog's
        // login button closes it.
        Robolectric.buildActivity(LoginActivity.class, login).setup();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.dialog_check_btn_login).performClick();
        assertFalse(notice.isShowing());
        Screens.settle();
    }

    @Test
    public void cloudManagerSendsReceivesAndReadsHistoryNewestFirst() throws Exception {
        Screens.signIn("13800138103");
        // An empty intent is enough here, because this test does not go through MainActivity.
        ChatFixtures.runCloudService(new Intent());
        String me = ChatFixtures.myChatId();

        // CloudService's own listener hears what arrives
        ImServer.send("t1", me, TextMessage.obtain("在吗"));
        // The service's own listener is visible only through its log line, so the test polls
        // ShadowLog until a line names sender t1.
        Screens.until(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("onReceived---> ")
                && l.msg.contains("sender t1")));

        List<Message> received = new ArrayList<>();
        // Only messages sent after this listener is set reach the list, so it ends up holding 请说
        // but not 在吗.
        CloudManager.getInstance().setOnReceiveMessageListener((message, left) -> received.add(message));
        ImServer.send("t1", me, TextMessage.obtain("请说"));
        Screens.until(() -> received.size() == 1);
        assertEquals("请说", ((TextMessage) received.get(0).getContent()).getContent());

        CloudManager.getInstance().sendTextMessage("你好", "t1");
        // The three-argument overload sends a typed message, which the history shows arriving as
        // JSON with msg and type fields.
        CloudManager.getInstance().sendTextMessage("好的", CloudManager.TYPE_TEXT, "t1");
        List<String> history = new ArrayList<>();
        CloudManager.getInstance().getRemoteHistoryMessage("t1", new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                for (Message m : messages) {
                    history.add(m.getSenderUserId() + ":" + ((TextMessage) m.getContent()).getContent());
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        // The history callback fills the list asynchronously, so the test waits until the list has
        // something in it.
        Screens.until(() -> !history.isEmpty());
        // History comes newest first: the two sent messages in reverse order, then the two
        // received ones. Only the first four entries are compared, so older history may follow
        // them.
        assertEquals(List.of(me + ":{\"msg\":\"好的\",\"type\":\"TYPE_TEXT\"}", me + ":你好", "t1:请说", "t1:在吗"),
                history.subList(0, 4));
    }
}
