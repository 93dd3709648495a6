/*
 * Tests the settings screen's cache size and clearing, and its two ways of ending a session, under
 * the MineFixtures.NewProcess rule. Each action opens a message dialog that confirm() accepts.
 * Ending the session must clear both stored tokens, disconnect the Rong IM client, and start
 * LoginActivity as a fresh task.
 */
package com.bralavel.www.activity;

import android.content.Intent;

import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.bralavel.www.bean.MobileLogin;
import com.bralavel.www.cloud.CloudManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Rule
    public final MineFixtures.NewProcess mNewProcess = new MineFixtures.NewProcess();

    /**
     * Presses the confirm button of the newest dialog; both tests first click something that opens
     * one.
     */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.framework_message_text_confirm).performClick();
    }

    @Test
    public void cacheSizeShowsAndClearingEmptiesIt() throws Exception {
        // 1536 * 1024 bytes is 1.5 × 1024 × 1024, which the screen shows as "1.5 MB". setLength
        // sizes the file without writing its bytes.
        File images = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        images.mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(new File(images, "a.0"), "rw")) {
            f.setLength(1536 * 1024);
        }
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("1.5 MB", settings.mTextCacheSize.getText().toString());

        settings.mLayoutCleanCache.performClick();
        confirm();
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0 MB", settings.mTextCacheSize.getText().toString());
        // The whole cache directory must be empty, not just the image subdirectory that was
        // filled.
        assertEquals(0, RuntimeEnvironment.getApplication().getCacheDir().listFiles().length);
    }

    @Test
    public void signOutAndCancellingTheAccountEndTheSession() throws Exception {
        // Sign out and account cancellation run the same checks. Each pass signs in and connects
        // again, because the previous pass cleared the tokens and the connection.
        for (int button : new int[]{R.id.settings_btn_sign_out, R.id.settings_rl_cancellation_account}) {
            MobileLogin login = Screens.signIn("13800000301");
            CloudManager.getInstance().connect(login.getData().getUserinfo().getRy_token());
            // Waiting for a connected user id makes the null check below prove that the button
            // disconnected the client.
            Screens.until(() -> RongIMClient.getInstance().getCurrentUserId() != null);
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

            settings.findViewById(button).performClick();
            confirm();
            assertEquals("", SpUtils.getInstance().getString("key_user_token", ""));
            assertEquals("", SpUtils.getInstance().getString("key_rong_token", ""));
            assertNull(RongIMClient.getInstance().getCurrentUserId());
            Intent login2 = shadowOf(settings).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login2.getComponent().getClassName());
            // The flags must be exactly NEW_TASK and CLEAR_TASK, so login starts a task with
            // nothing beneath it.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login2.getFlags());
        }
    }
}
