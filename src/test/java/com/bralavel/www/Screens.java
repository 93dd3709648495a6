package com.bralavel.www;

import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** Test helpers: run the main looper while network callbacks arrive. */
public final class Screens {

    /** Runs the main looper for about {@code millis} of real and looper time. */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        ShadowLooper looper = org.robolectric.Shadows.shadowOf(Looper.getMainLooper());
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
