/*
 * Robolectric tests of the app's main screen and launch flow, run against the test backend. After
 * sign-in, MainActivity asks for CloudService, which connects the chat client as the signed-in
 * user; each bottom tab then shows exactly one fragment, and a recreated activity keeps a single
 * set of tabs. With no stored chat token, it shows a toast and starts no service. With the version
 * and privacy flags stored, the splash screen goes straight to MainActivity. Screens helpers sign
 * in, hold backend answers and wait for replies to settle.
 */
package com.bralavel.www;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bralavel.framework.utils.AppUtil;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.activity.SplashActivity;
import com.bralavel.www.api.Api;
import com.bralavel.www.fragment.CategoryFragment;
import com.bralavel.www.fragment.HomeFragment;
import com.bralavel.www.fragment.MessageFragment;
import com.bralavel.www.fragment.MineFragment;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.service.CloudService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;
import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The tabs MainActivity shows in its content frame. */
    private static List<Class<?>> shownTabs(MainActivity main) {
        // Keeps only fragments in the content frame that are not hidden, so the list holds just
        // the visible tab even when switching hides the others instead of removing them.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fl_layout_content && !f.isHidden())
                .map(Fragment::getClass).collect(Collectors.toList());
    }

    @Test
    public void tabsSwitchAndChatConnectsWithTheStoredToken() throws Exception {
        Screens.signIn("13800138010");
        Api api = RetrofitManager.getInstance().getRetrofit().create(Api.class);
        // The chat id is read before disconnecting, so the later check proves the service
        // connected again with the stored token rather than leaving an old session in place.
        String ryUserId = api.getUserInfo().execute().body().getData().getRy_userId();
        RongIMClient.getInstance().disconnect();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Robolectric records the service MainActivity starts without running it, so the test
        // builds CloudService and starts it by hand with that same intent.
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(CloudService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(CloudService.class, service).create().startCommand(0, 1);
        assertEquals(ryUserId, RongIMClient.getInstance().getCurrentUserId());

        assertEquals(List.of(HomeFragment.class), shownTabs(main));
        int[] tabs = {R.id.ll_tab_home, R.id.ll_tab_category, R.id.ll_tab_message, R.id.ll_tab_mine};
        Class<?>[] fragments = {HomeFragment.class, CategoryFragment.class, MessageFragment.class, MineFragment.class};
        // Clicks run from mine back to home, so each click changes the shown tab; clicking home
        // first would match the start state and prove nothing.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            // Idling commits the fragment transaction before shownTabs reads the manager.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of(fragments[i]), shownTabs(main));
        }
        // A recreated activity takes back the restored tabs, and the home tab its consultant list,
        // instead of adding a second set. Home data asked for just before is dropped.
        Screens.settle();
        // The home refresh's request is still held when recreate runs, so its reply arrives for a
        // fragment that is gone.
        Screens.answersHeld(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment) {
                    ((HomeFragment) f).onRefresh();
                }
            }
            controller.recreate();
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(HomeFragment.class), shownTabs(controller.get()));
        // One child in the home frame means the consultant list was not added a second time.
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.home_frame_content)).getChildCount());
        Screens.settle();
    }

    @Test
    public void withoutChatTokenNoChatServiceStarts() {
        // The backend starts without any sign-in, so no chat token is stored.
        BackendServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(ShadowToast.showedToast("Token为空"));
        assertNull(shadowOf(main).getNextStartedService());
    }

    @Test
    public void launchWithStoredTokenGoesFromSplashToMain() throws Exception {
        Screens.signIn("13800138011");
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The current version code plus accepted privacy let the splash skip its dialog, which the
        // next assertions check.
        SpUtils.put(context, "sp_version_code", AppUtil.getAppVersionCode(context));
        SpUtils.put(context, "sp_privacy", true);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // One second of looper time is enough here for the splash to start MainActivity and
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
