/*
 * Checks the about screen and the two list screens it leads to. Each screen is built on its own, a
 * view is tapped, and the intent that the tap started is read back through the shadow. Rows for
 * external pages start WebViewActivity, and assertWebPage checks the target class along with the
 * title and address extras that the page receives.
 */
package com.bralavel.www.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bralavel.www.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.bralavel.www.activity.MineFixtures.row;
import static com.bralavel.www.activity.MineFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Rule
    public final MineFixtures.NewProcess mNewProcess = new MineFixtures.NewProcess();

    /** Taps {@code view} and returns the screen it opened. */
    private static Intent tap(Activity screen, View view) {
        // getNextStartedActivity returns and removes the oldest started intent, so tapping rows
        // one after another reads each row's intent in order. It returns null if the tap started
        // nothing.
        MineFixtures.tap(view);
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * The web screen gets its title and address only through these two extras, so checking them
     * together with the component pins down the whole launch.
     */
    private static void assertWebPage(Intent page, String title, String url) {
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra("key_title_name"));
        assertEquals(url, page.getStringExtra("key_web_view_url"));
    }

    @Test
    public void rowsShowTheVersionAndOpenTheirPages() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version row answers at once with a toast and starts no screen.
        about.mLayoutVersionUpdate.performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        assertEquals(ServiceUseActivity.class.getName(), tap(about, about.mLayoutServiceUse).getComponent().getClassName());
        assertEquals(PrivacyPolicyActivity.class.getName(), tap(about, about.mLayoutPrivacyPolicy).getComponent().getClassName());
        assertWebPage(tap(about, about.mLayoutWebsite), "公司官网", "http://www.company.example/");
        assertEquals(SdkListActivity.class.getName(), tap(about, about.mLayoutSdk).getComponent().getClassName());
        assertEquals(OpenSourceActivity.class.getName(), tap(about, about.mLayoutOpenSource).getComponent().getClassName());
    }

    @Test
    public void sdkListLinksOpenTheSdkSites() {
        SdkListActivity sdk = Robolectric.buildActivity(SdkListActivity.class).setup().get();
        assertEquals("官网链接：https://www.rongcloud.cn/", sdk.mTextRongUrl.getText().toString());
        assertWebPage(tap(sdk, sdk.mTextRongUrl), "融云开发者官网", "https://www.rongcloud.cn/");
        assertWebPage(tap(sdk, sdk.mTextAliPayUrl), "支付宝开发者官网", "https://docs.open.alipay.com/");
        assertWebPage(tap(sdk, sdk.mTextWeChatUrl), "微信开发者官网", "https://open.weixin.qq.com/");
    }

    @Test
    public void openSourceRowsOpenTheProjectAndItsLicence() {
        OpenSourceActivity open = Robolectric.buildActivity(OpenSourceActivity.class).setup().get();
        // Twelve projects are listed; position 3 (zero-based, so the fourth row) is the one
        // examined.
        assertEquals(12, open.mRvContentList.getAdapter().getItemCount());
        View glide = row(open.mRvContentList, 3);
        assertEquals("glide", text(glide, R.id.item_open_name));
        assertEquals("Apache-2.0", text(glide, R.id.item_open_desc));
        // Within one row the name and the licence text open different pages: the name opens the
        // project's repository, the licence opens the licence page. Both pages are titled with the
        // project name.
        assertWebPage(tap(open, glide.findViewById(R.id.item_open_name)), "glide", "https://github.com/bumptech/glide");
        assertWebPage(tap(open, glide.findViewById(R.id.item_open_desc)), "glide", "https://www.apache.org/licenses/");
    }
}
