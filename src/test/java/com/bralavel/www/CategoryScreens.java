package com.bralavel.www;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the category tab tests: taps, list rows and the screen a tap opens. */
public final class CategoryScreens {

    private CategoryScreens() {
    }

    /**
     * ButterKnife takes no tap until the main looper has run the one it posted after the last
     * tap; a test that ended before that leaves it ignoring taps. Call before the first tap.
     */
    public static void takeTaps() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A tap; then the main looper runs what is due, as after a real tap. */
    public static void click(View view) {
        assertNotNull("no view", view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the backend stand-in off line. Starting it first stops a copy that another sandbox's
     * class loader may have left running.
     */
    public static void offline() {
        BackendServer.start();
        BackendServer.stop();
    }

    /** Signs {@code mobile} in, opens MainActivity on the category tab and taps {@code tile}. */
    public static MainActivity categoryTile(String mobile, int tile) throws Exception {
        takeTaps();
        Screens.signIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_tab_category));
        click(main.findViewById(tile));
        return main;
    }

    /** Builds the screen {@code from} started last, checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = started(from, screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent {@code from} started last, checking it opens {@code screen}. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Lays {@code list} out and returns the row at {@code position}: all rows in one tall pass, or
     * a screen's height when the rows fill their parent (full-height pictures).
     */
    public static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = null;
        for (int mode : new int[] {View.MeasureSpec.AT_MOST, View.MeasureSpec.EXACTLY}) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(mode == View.MeasureSpec.EXACTLY ? 1920 : 100000, mode));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                break;
            }
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The floating player window WindowHelper shows, or null while it is hidden. */
    public static View floatingWindow() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl shadow = Shadow.extract(wm);
        for (View view : shadow.getViews()) {
            if (view.findViewById(R.id.item_play_img_close) != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Pulls {@code layout} down (or up, for more) and waits for the answer. While the request is
     * out no time passes, so the screen's own refresh time-out cannot end the pull: only the answer
     * does. Time-outs of earlier pulls are run out first. Frames follow the looper's clock, so the
     * header's endless spinner cannot run the clock on by itself.
     */
    public static void pull(SmartRefreshLayout layout, boolean more) throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        RefreshState busy = more ? RefreshState.Loading : RefreshState.Refreshing;
        RefreshState done = more ? RefreshState.LoadFinish : RefreshState.RefreshFinish;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        if (more) {
            layout.autoLoadMore();
        } else {
            layout.autoRefresh();
        }
        Screens.until(() -> layout.getState() == busy || layout.getState() == done);
        long end = System.currentTimeMillis() + 10000;
        while (layout.getState() == busy) {
            assertTrue("no answer", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Screens.until(() -> layout.getState() == RefreshState.None);
    }

    /** The rows the adapter of {@code list} holds. */
    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
