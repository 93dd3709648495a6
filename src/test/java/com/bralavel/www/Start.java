/*
 * Launches the app under Robolectric the way a device would, optionally as a returning signed-in
 * user, and follows the chain of screens it opens. Each screen is built from the intent the
 * previous one started, and the main looper runs for three seconds so that timers and network
 * replies can land before the next started intent is read. When a screen starts nothing, its
 * window is drawn into a bitmap, along with any dialog still showing, and the bitmap is saved as a
 * PNG. The result is reported on standard output.
 */
package com.bralavel.www;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bralavel.framework.utils.AppUtil;
import com.bralavel.framework.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start in its host, Robolectric (not a test: surefire's default pattern skips it).
 * Launches the manifest's launcher activity, follows the screens it opens, and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // Started before the sign-in and the launch, because both of them send requests to it.
        BackendServer.start();
        android.content.Context context = RuntimeEnvironment.getApplication();
        // -Dstart.mobile=1xxxxxxxxxx: a returning user, signed in and past the privacy dialog
        String mobile = System.getProperty("start.mobile");
        if (mobile != null) {
            Screens.signIn(mobile);
            // The version code is read from the package at run time, so the stored value always
            // matches whatever build is running.
            SpUtils.put(context, "sp_version_code", AppUtil.getAppVersionCode(context));
            SpUtils.put(context, "sp_privacy", true);
        }
        // The manifest's launcher intent is the first link of the chain.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity shown = null;
        // Each pass builds the screen that the previous intent named, so a chain A → B → C is
        // followed to C. A screen that starts nothing ends the loop, and shown keeps it.
        while (intent != null) {
            // The class comes from the intent's component, so only explicit intents can be
            // followed. asSubclass throws at once if the class is not an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(screen, intent).setup().get();
            Screens.idle(3000);
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // followed once.
            intent = shadowOf(shown).getNextStartedActivity();
        }
        View decor = shown.getWindow().getDecorView();
        // The size comes from the Config qualifiers: 360×640 dp at xhdpi (2×) lays the decor out
        // as 720×1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // Only the latest dialog is drawn, and only while it is still showing, so a dialog
        // dismissed earlier leaves no overlay.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Alpha 0x80 (128 of 255) darkens the screen by about half before the dialog is drawn
            // on top.
            canvas.drawARGB(0x80, 0, 0, 0);
            // Centres the dialog. For example, a 600-pixel-wide window on a 720-pixel screen is
            // shifted right by (720 − 600) / 2 = 60 pixels.
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Shown: " + shown.getClass().getName()
                + (dialog != null && dialog.isShowing() ? " with a dialog" : ""));
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
