/*
 * Checks the login screen against the in-process BackendServer. It covers asking for an SMS code,
 * the app's own checks on number, code and agreement, and a sign-in that stores tokens and opens
 * MainActivity. Codes are read back from the server with lastCode rather than guessed, and each
 * login tap first waits out the click debounce.
 */
package com.bralavel.www.activity;

import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.MainActivity;
import com.bralavel.www.Screens;
import com.bralavel.www.api.Api;
import com.bralavel.www.manager.RetrofitManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity mActivity;

    @Before
    public void setUp() {
        // The server is started before each activity is built, so every request in the test has a
        // server to reach.
        BackendServer.start();
        mActivity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Types the number, taps "get code" and waits for the server's answer; returns the code it made. */
    private String getCode(String mobile) throws InterruptedException {
        mActivity.mEditTextPhone.setText(mobile);
        mActivity.mTextCode.performClick();
        // Waits for the success toast, so lastCode is read only after the server has made the
        // code.
        Screens.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        return BackendServer.lastCode(mobile);
    }

    /** Lets ButterKnife's click debouncing reset, then taps the login button. */
    private void tapLogin() throws InterruptedException {
        Screens.idle(100);
        mActivity.mBtnStart.performClick();
    }

    @Test
    public void codeIsSentOnlyToAValidNumber() throws Exception {
        // the server would take this number; the app must refuse it first
        mActivity.mEditTextPhone.setText("12345678901");
        mActivity.mTextCode.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Gives a request time to reach the server. A null lastCode then shows that no code was
        // sent, and the button stays clickable for another try.
        Screens.idle(300);
        assertNull(BackendServer.lastCode("12345678901"));
        assertTrue(mActivity.mTextCode.isClickable());

        assertNotNull(getCode("13800138001"));
        // After a code is sent, the button is disabled and shows a countdown ending in 秒重新发送.
        assertFalse(mActivity.mTextCode.isClickable());
        assertTrue(mActivity.mTextCode.getText().toString().endsWith("秒重新发送"));
    }

    @Test
    public void signInWithTheSentCodeOpensMain() throws Exception {
        mActivity.mEditTextSmsCode.setText(getCode("13800138002"));
        // Ticks the agreement box, which login requires.
        mActivity.mCheckBoxSelect.performClick();
        tapLogin();
        Screens.until(mActivity::isFinishing);

        assertEquals(MainActivity.class.getName(),
                shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        // A non-empty key_rong_token shows that the login answer was stored.
        assertFalse(SpUtils.getInstance().getString("key_rong_token", "").isEmpty());
        // the stored token is the user's session
        Api api = RetrofitManager.getInstance().getRetrofit().create(Api.class);
        assertEquals("13800138002", api.getUserInfo().execute().body().getData().getMobile());
    }

    @Test
    public void missingOrWrongCodeAndUntickedAgreementAreRefused() throws Exception {
        // The refusals come in this order: empty code, then an unticked agreement, then a wrong
        // code. The first two toasts are asserted at once, with no wait for the server.
        String code = getCode("13800138003");
        tapLogin();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        mActivity.mEditTextSmsCode.setText(code);
        tapLogin();
        assertEquals("请阅读同意服务协议", ShadowToast.getTextOfLatestToast());

        mActivity.mCheckBoxSelect.performClick();
        // Picks a code that cannot match: 0001 when the real code is 0000, otherwise 0000.
        mActivity.mEditTextSmsCode.setText("0000".equals(code) ? "0001" : "0000");
        tapLogin();
        Screens.until(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));

        // A refused login leaves the screen open, starts nothing and stores no key_user_token.
        assertFalse(mActivity.isFinishing());
        assertNull(shadowOf(mActivity).getNextStartedActivity());
        assertEquals("", SpUtils.getInstance().getString("key_user_token", ""));
    }
}
