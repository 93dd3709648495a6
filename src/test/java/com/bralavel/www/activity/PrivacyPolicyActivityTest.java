/*
 * Opens the privacy policy the way a first launch does. The backend starts, SplashActivity is set
 * up, and the main looper runs for a second before the latest dialog's policy link is tapped.
 * PrivacyPolicyActivity is then built from the intent the splash started. The test waits for the
 * article text, checks that it is rendered rather than shown as raw HTML, and checks the page
 * title.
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
public class PrivacyPolicyActivityTest {

    @Test
    public void openedFromTheSplashDialogShowsTheArticle() throws Exception {
        BackendServer.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper clock one second, so whatever the splash posted within that
        // time has run before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_privacy_text_policy).performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();

        Screens.until(() -> page.mTextContent.getText().toString().contains("我们仅为提供咨询服务收集"));
        // No literal <p> remains, so the article's markup was converted and not shown as text.
        assertFalse(page.mTextContent.getText().toString().contains("<p>"));
        assertEquals("隐私政策", page.mTextTitle.getText().toString());
    }
}
