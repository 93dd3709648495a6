/*
 * Drives the splash screen through its privacy dialog under Robolectric. The launch helper sets
 * the activity up, lets one second of main-looper time pass so a delayed dialog can show, and
 * returns the latest shown dialog. Agreeing, with no sign-in set up by the test, hands off to the
 * login screen and finishes the splash. Disagreeing finishes it without starting anything, so the
 * next launch asks again. A splash torn down before the delay adds no dialog.
 */
package com.bralavel.www.activity;

import android.app.Dialog;

import com.bralavel.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Dialog launch(ActivityController<SplashActivity> controller) {
        controller.setup();
        // Without this idle, a dialog posted with a delay would not have run yet, and
        // getLatestDialog would return null or an older dialog.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeWithoutTokenOpensLogin() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        Dialog dialog = launch(controller);
        dialog.findViewById(R.id.dialog_privacy_btn_agree).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        // Starting login and finishing are both read from the same controller, so the splash
        // leaves the back stack as it hands off.
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void disagreeClosesAndAsksAgain() {
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class);
        Dialog dialog = launch(first);
        dialog.findViewById(R.id.dialog_privacy_btn_disagree).performClick();
        assertTrue(first.get().isFinishing());
        // A null next intent means disagreeing opened no other screen.
        assertNull(shadowOf(first.get()).getNextStartedActivity());

        ActivityController<SplashActivity> second = Robolectric.buildActivity(SplashActivity.class);
        Dialog asked = launch(second);
        // A fresh launch shows a new dialog object, so the refusal is not remembered between
        // launches.
        assertNotSame(dialog, asked);
        assertNull(shadowOf(second.get()).getNextStartedActivity());

        // left within the delay, the splash asks nothing more
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        // This third splash is destroyed before the idle below, so its delayed prompt never gets
        // its turn.
        left.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The latest dialog is still the one from the second launch, which shows that the
        // destroyed splash showed nothing.
        assertSame(asked, ShadowDialog.getLatestDialog());
    }
}
