package com.bralavel.www;

import android.app.Dialog;
import android.os.Looper;

import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.MobileLogin;
import com.bralavel.www.manager.RetrofitManager;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the backend stand-in, a signed-in user, and running the main looper while network callbacks arrive. */
public final class Screens {

    /** Runs the main looper for about {@code millis} of real and looper time. */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    /** Runs the main looper until {@code done} holds; fails after ten seconds. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            step();
        }
    }

    /** Runs the main looper until no call of the app's Retrofit or okhttputils client is in flight, so no reply lands in a later test. */
    public static void settle() throws Exception {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) RetrofitManager.getInstance().getRetrofit().callFactory()).dispatcher();
        Field client = com.zhy.http.okhttp.OkHttpUtils.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        okhttp3.Dispatcher utilsCalls = ((okhttp3.OkHttpClient) client.get(null)).dispatcher();
        for (int i = 0; i < 2; i++) {
            until(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0
                    && utilsCalls.runningCallsCount() + utilsCalls.queuedCallsCount() == 0);
            step();
        }
    }

    /** Steps a test takes while the backend holds back every answer, as on a slow network. */
    public interface Steps {
        void run() throws Exception;
    }

    /** Runs {@code steps} while the backend answers nothing: a request made meanwhile is answered after them. */
    public static void answersHeld(Steps steps) throws Exception {
        // the backend answers each request while holding its store
        Field store = BackendServer.class.getDeclaredField("sStore");
        store.setAccessible(true);
        synchronized (store.get(null)) {
            steps.run();
        }
    }

    /** The app's wait dialog shown last, or null. */
    public static Dialog waitDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(R.id.framework_wait_text_message) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static void step() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofMillis(50));
        Thread.sleep(10);
    }

    /** Starts the backend (its state lasts for the test run) and signs {@code mobile} in through the app's Api, storing the tokens as LoginActivity does. */
    public static MobileLogin signIn(String mobile) throws Exception {
        BackendServer.start();
        Api api = RetrofitManager.getInstance().getRetrofit().create(Api.class);
        api.getSendVerificationCode(mobile, "mobilelogin").execute();
        MobileLogin login = api.getMobileLogin(mobile, BackendServer.lastCode(mobile), 4).execute().body();
        SpUtils.getInstance().putString("key_user_token", login.getData().getUserinfo().getToken());
        SpUtils.getInstance().putString("key_rong_token", login.getData().getUserinfo().getRy_token());
        return login;
    }
}
