/*
 * Signs in a user with one paid order, so the message tab lists exactly one chat, then
 * long-presses that row twice. The first dialog is cancelled and must leave no toast. The second
 * is confirmed and must toast t1. ChatFixtures supplies the order and the row helpers.
 */
package com.bralavel.www.fragment;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.ChatFixtures;
import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.bralavel.www.ChatFixtures.count;
import static com.bralavel.www.ChatFixtures.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The Message tab's chat list: deleting a chat by long press. */
@RunWith(RobolectricTestRunner.class)
public class MessageChatListTest {

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void longPressAsksBeforeDeletingAChat() throws Exception {
        Screens.signIn("13800138131");
        // The fixture order gives the user the single chat partner that the count(list) == 1 wait
        // below depends on.
        ChatFixtures.paidOrder(1, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_message).performClick();
        RecyclerView list = main.findViewById(R.id.message_rv_chat_list);
        Screens.until(() -> count(list) == 1);

        row(list, 0).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("删除该聊天", text(dialog, R.id.framework_message_text_title));
        assertEquals("删除后无法恢复，确定删除聊天记录吗？", text(dialog, R.id.framework_message_text_message));
        // Clears the recorded toasts so that the null check after cancelling sees only what the
        // cancel tap did.
        ShadowToast.reset();
        dialog.findViewById(R.id.framework_message_text_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());

        // The second long press must build a new dialog; getLatestDialog returns that one, not the
        // dismissed first dialog.
        row(list, 0).performLongClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("删除", text(again, R.id.framework_message_text_confirm));
        again.findViewById(R.id.framework_message_text_confirm).performClick();
        assertFalse(again.isShowing());
        assertEquals("t1", ShadowToast.getTextOfLatestToast());
    }
}
