/*
 * Opens the web page screen with a title and URL in its extras. It checks that the URL is loaded,
 * that a tapped link loads into the same WebView, and that back first steps through the page
 * history before it closes the screen. The test pushes both history entries into the shadow
 * WebView itself, so the history has two pages when back is pressed.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Rule
    public final MineFixtures.NewProcess mNewProcess = new MineFixtures.NewProcess();

    /**
     * Sends a full down-and-up pair, as a real key press would, so the activity sees a complete
     * back press whichever half it handles.
     */
    private static void back(WebViewActivity page) {
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void loadsTheGivenPageAndBackWalksItsHistoryBeforeClosing() {
        String home = "https://api.app.example/pages/about.html";
        String link = "https://api.app.example/pages/team.html";
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, new Intent()
                .putExtra("key_title_name", "关于我们").putExtra("key_web_view_url", home)).setup().get();
        ShadowWebView web = shadowOf(page.mWebView);
        assertEquals("关于我们", page.mTextTitle.getText().toString());
        assertEquals(home, web.getLastLoadedUrl());
        web.pushEntryToHistory(home);

        // a link tapped in the page opens in the same view
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(page.mWebView, link));
        assertEquals(link, web.getLastLoadedUrl());
        web.pushEntryToHistory(link);

        // With two entries in history, the first back calls goBack once and keeps the screen open.
        back(page);
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        // With only one entry left, goBack is not called again and the screen finishes.
        back(page);
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(page.isFinishing());
    }
}
