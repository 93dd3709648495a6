/*
 * Opens the service agreement the way a first launch does. The backend starts, SplashActivity is
 * set up, the looper runs one second, and the service-use link in the latest dialog is tapped.
 * ServiceUseActivity is built from the intent the splash started. The test waits for the article,
 * checks that its HTML was rendered, and checks the title.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.os.Looper;

import com.bralavel.www.R;
import com.bralavel.www.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceUseActivityTest {

    @Test
    public void openedFromTheSplashDialogShowsTheArticle() throws Exception {
        BackendServer.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs one second of the main looper, so whatever the splash posted in that time has run
        // before the dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_privacy_text_service_use).performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        ServiceUseActivity page = Robolectric.buildActivity(ServiceUseActivity.class, intent).setup().get();

        Screens.until(() -> page.mTextContent.getText().toString().contains("欢迎使用本应用提供的"));
        // No literal <p> remains in the text, so the markup was converted.
        assertFalse(page.mTextContent.getText().toString().contains("<p>"));
        assertEquals("服务使用协议", page.mTextTitle.getText().toString());
    }
}
