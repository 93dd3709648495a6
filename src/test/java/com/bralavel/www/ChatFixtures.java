package com.bralavel.www;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.activity.OrderFixtures;
import com.bralavel.www.api.Api;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.service.CloudService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;
import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers for the chat screens: orders in consultation, the IM connection, and the conversation's views. */
public final class ChatFixtures {

    public static Api api() {
        return RetrofitManager.getInstance().getRetrofit().create(Api.class);
    }

    /** The signed-in user's chat id (u<id>). */
    public static String myChatId() throws Exception {
        return api().getUserInfo().execute().body().getData().getRy_userId();
    }

    /** A paid hear order with a teacher for a service (1 图文, 2 语音, 3 视频): 预约中. */
    public static int paidOrder(int teacherId, int serviceId) throws Exception {
        int id = api().postOrderModel("hear", teacherId, serviceId, "14", "张三", "13800000000", "男", 30,
                "李四", "13900000000", "最近总是失眠", "2", 1).execute().body().getData().getId();
        return OrderFixtures.paid(id);
    }

    /** Paid and taken by the counsellor: 咨询中. */
    public static int consultingOrder(int teacherId, int serviceId) throws Exception {
        int id = paidOrder(teacherId, serviceId);
        assertTrue(BackendServer.acceptOrder(id));
        return id;
    }

    /** A team order with a counsellor of company 15 (user 201 is teacher t1), taken: 咨询中. */
    public static int consultingTeamOrder(int teacherUserId, int serviceType) throws Exception {
        assertEquals(1, api().getCreateOrder("hear", 15, teacherUserId, serviceType).execute().body().getCode());
        int id = api().getGroupOrder("hear", 1, 10).execute().body().getData().getData().get(0).getId();
        assertTrue(BackendServer.acceptOrder(id));
        return id;
    }

    /** Runs CloudService as the system would for the intent (the stored token's connect), and waits until connected. */
    public static void runCloudService(Intent intent) throws Exception {
        Robolectric.buildService(CloudService.class, intent).create().startCommand(0, 1);
        String me = myChatId();
        Screens.until(() -> me.equals(RongIMClient.getInstance().getCurrentUserId()));
    }

    /** Undoes a click block an earlier test left: ButterKnife re-enables clicks in a posted task that a test's end drops. */
    public static void enableClicks() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Ends the IM session and the send interceptor a test left behind, and runs what its last click posted. */
    public static void cleanUp() {
        RongIMClient.getInstance().logout();
        IMCenter.getInstance().setMessageInterceptor(null);
        // runs ButterKnife's re-enable of clicks (see enableClicks)
        ShadowLooper.idleMainLooper();
    }

    /** The next started activity of the given class, skipping others. */
    public static Intent nextStarted(Activity activity, Class<?> cls) throws InterruptedException {
        Intent[] found = new Intent[1];
        Screens.until(() -> {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                found[0] = intent;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The row view at a position, after laying the list out. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Whether a TextView under root shows exactly this text. */
    public static boolean shows(View root, String text) {
        return find(root, TextView.class, text) != null;
    }

    /** Types text into the conversation's input and taps send. */
    public static void send(Activity conversation, String text) {
        View root = conversation.findViewById(R.id.container);
        find(root, EditText.class, null).setText(text);
        find(root, Button.class, "发送").performClick();
    }

    /** The first view of the class under root (with this text, unless null). */
    public static <T extends View> T find(View root, Class<T> cls, String text) {
        if (cls.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
