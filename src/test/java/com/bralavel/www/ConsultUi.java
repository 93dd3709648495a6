package com.bralavel.www;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.bralavel.www.api.Api;
import com.bralavel.www.manager.RetrofitManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the consult tests: list rows, started screens, toasts and the app's Api. */
public final class ConsultUi {

    private ConsultUi() {
    }

    public static Api api() {
        return RetrofitManager.getInstance().getRetrofit().create(Api.class);
    }

    /** Lays the list out and returns the row view at {@code position}. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /**
     * Taps a view bound by ButterKnife @OnClick. Its debouncing turns all such clicks off until a
     * runnable posted to the main looper turns them on; a test that ends before that runnable runs
     * leaves them off, so the tap waits out the debounce first.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    /** The next screen {@code from} started; fails unless it is {@code screen}. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Text of the latest toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the looper until the latest toast reads {@code text}. */
    public static void untilToast(String text) throws InterruptedException {
        try {
            Screens.until(() -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("expected toast " + text + ", latest is " + toast());
        }
    }

    /** Starts a category list screen with the category extras its code reads. */
    public static Activity open(Class<? extends Activity> screen, String categoryId, String categoryType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("key_category_id", categoryId).putExtra("key_category_type", categoryType);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until a started refresh or load-more has ended. */
    public static void settle(SmartRefreshLayout layout, boolean started) throws InterruptedException {
        assertTrue(started);
        Screens.until(() -> layout.getState() != RefreshState.None);
        Screens.until(() -> layout.getState() == RefreshState.None);
    }

    public static void assertNames(RecyclerView list, int nameId, String... names) {
        assertEquals(names.length, list.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) row(list, i).findViewById(nameId)).getText().toString());
        }
    }
}
