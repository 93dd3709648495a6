/*
 * Drives the Mine tab's rows under Robolectric. Each plain row must start its own activity. The
 * service row shows a phone-number dialog, and confirming it leads to a call-permission request.
 * MineFixtures supplies the tap helper, the permission answers and a JUnit rule. openMine and
 * callService build on each other, so both phone tests start from a dialog that has been shown and
 * confirmed. Each test signs in with a different mobile number.
 */
package com.bralavel.www.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.bralavel.www.activity.AboutActivity;
import com.bralavel.www.activity.CommentActivity;
import com.bralavel.www.activity.ConsultingRecordActivity;
import com.bralavel.www.activity.FriendsActivity;
import com.bralavel.www.activity.MineFixtures;
import com.bralavel.www.activity.MyIntegralActivity;
import com.bralavel.www.activity.SettingsActivity;
import com.bralavel.www.activity.WalletActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineEntriesTest {

    @Rule
    public final MineFixtures.NewProcess mNewProcess = new MineFixtures.NewProcess();

    /** The app on its Mine tab, the user's name shown. */
    private static MainActivity openMine(String mobile) throws Exception {
        Screens.signIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_mine).performClick();
        TextView name = main.findViewById(R.id.mine_text_user_name);
        // The name shown is 用户 followed by the last four digits of the 11-digit mobile, so
        // 13800001003 gives 用户1003. The wait ends once the user's info is on screen.
        Screens.until(() -> name.getText().toString().equals("用户" + mobile.substring(7)));
        return main;
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        MainActivity main = openMine("13800001003");
        // Rows and screens are paired by index, so both arrays must keep the same order and
        // length.
        int[] rows = {R.id.mine_ll_my_consultant, R.id.mine_ll_wallet, R.id.mine_ll_integral, R.id.mine_ll_friends,
                R.id.mine_ll_top_settings, R.id.mine_ll_about, R.id.mine_ll_comment};
        Class<?>[] screens = {ConsultingRecordActivity.class, WalletActivity.class, MyIntegralActivity.class,
                FriendsActivity.class, SettingsActivity.class, AboutActivity.class, CommentActivity.class};
        for (int i = 0; i < rows.length; i++) {
            MineFixtures.tap(main.findViewById(rows[i]));
            Intent screen = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), screen.getComponent().getClassName());
            // Extras are checked only for the friends screen: the user's name and photo path as
            // the Mine tab shows them.
            if (screens[i] == FriendsActivity.class) {
                assertEquals("用户1003", screen.getStringExtra("key_user_name"));
                assertEquals("/uploads/avatar/default.png", screen.getStringExtra("key_user_photo"));
            }
        }
        Screens.settle();
    }

    /** The Mine tab's service row tapped and its dialog confirmed; returns the host activity. */
    private static MainActivity callService(String mobile) throws Exception {
        MainActivity main = openMine(mobile);
        MineFixtures.tap(main.findViewById(R.id.mine_ll_service));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("联系电话", ((TextView) dialog.findViewById(R.id.framework_message_text_title)).getText().toString());
        assertEquals("400-123-4567", ((TextView) dialog.findViewById(R.id.framework_message_text_message)).getText().toString());
        // Confirming does not dial yet; each test then answers the permission prompt itself.
        dialog.findViewById(R.id.framework_message_text_confirm).performClick();
        return main;
    }

    @Test
    public void confirmedAndAllowedDialsTheServiceNumber() throws Exception {
        MainActivity main = callService("13800001001");
        // Screens.idle(300) gives the permission answer time to reach the fragment before the
        // started intent is read.
        MineFixtures.allow(main);
        Screens.idle(300);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-123-4567", call.getDataString());
    }

    @Test
    public void refusedForGoodOpensTheAppsPermissionSettings() throws Exception {
        MainActivity main = callService("13800001002");
        // A permanent denial both shows the toast and opens the app's details settings, where the
        // phone permission can be granted by hand.
        MineFixtures.deny(main);
        Screens.idle(300);
        assertEquals("被永久拒绝授权，请手动授予电话权限", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }
}
