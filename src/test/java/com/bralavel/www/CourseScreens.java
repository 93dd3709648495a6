package com.bralavel.www;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.activity.hear.KnowledgeZoneActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the course tests: the home screen, list rows and the screen a tap opens. */
public final class CourseScreens {

    private CourseScreens() {
    }

    /** Signs {@code mobile} in and opens MainActivity with its home data loaded. */
    public static MainActivity home(String mobile) throws Exception {
        Screens.signIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView categories = main.findViewById(R.id.home_rv_category_list);
        Screens.until(() -> categories.getAdapter() != null);
        return main;
    }

    /**
     * Taps the first article of a zone whose lists are loaded, pulls each of its lists down, and
     * leaves the zone before any of those answers comes; the late answers then open nothing.
     */
    public static void leaveWhileLoading(ActivityController<? extends Activity> zone, int articles,
                                         int... lists) throws Exception {
        ShadowChoreographer.setPaused(true);
        Screens.answersHeld(() -> {
            row(zone.get().findViewById(articles), 0).performClick();
            for (int id : lists) {
                SmartRefreshLayout layout = zone.get().findViewById(id);
                layout.autoRefresh();
                Screens.until(() -> layout.getState() == RefreshState.Refreshing);
            }
            zone.pause().stop().destroy();
        });
        Screens.settle();
        assertNull(shadowOf(zone.get()).getNextStartedActivity());
    }

    /** Signs {@code mobile} in and opens the psychology knowledge zone as home tile 15 does. */
    public static KnowledgeZoneActivity knowledgeZone(String mobile) throws Exception {
        Screens.signIn(mobile);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KnowledgeZoneActivity.class)
                .putExtra("key_category_id", 15);
        return Robolectric.buildActivity(KnowledgeZoneActivity.class, intent).setup().get();
    }

    /** The list {@code id} of {@code screen}, once a reply has made the page holding it. */
    public static RecyclerView list(Activity screen, int id) throws InterruptedException {
        Screens.until(() -> screen.findViewById(id) != null);
        return screen.findViewById(id);
    }

    /**
     * Taps a view wired by ButterKnife. Its click guard is static and is re-armed by a message on
     * the main looper, which a test that ended before it ran leaves unsent: arm it first.
     */
    public static void click(View view) throws Exception {
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays {@code list} out and returns the row at {@code position}. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The rows {@code list} shows once a reply has filled it. */
    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Counts the times {@code list}'s adapter tells of new data from now on. */
    public static int[] reloads(RecyclerView list) {
        int[] count = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                count[0]++;
            }
        });
        return count;
    }

    /** Builds the screen {@code from} started last, checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
