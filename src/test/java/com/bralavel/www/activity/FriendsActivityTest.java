/*
 * Checks the invite-friends screen. It shows the user name passed in the intent and replaces the
 * share-code image's placeholder once the code loads. When the sharing app is missing, each of its
 * two share buttons answers with a toast.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralavel.www.R;
import com.bralavel.www.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FriendsActivityTest {

    @Test
    public void showsTheShareCodeAndSharesThroughWeChat() throws Exception {
        Screens.signIn("13800000901");
        FriendsActivity friends = Robolectric.buildActivity(FriendsActivity.class, new Intent()
                .putExtra("key_user_photo", "/uploads/avatar/default.png").putExtra("key_user_name", "用户0901"))
                .setup().get();
        assertEquals("用户0901", ((TextView) friends.findViewById(R.id.friends_text_user_name)).getText().toString());
        ImageView code = friends.findViewById(R.id.friends_img_share_code);
        // Keeps the initial drawable. The wait needs a different non-null one, so a placeholder
        // still on show fails it.
        Drawable placeholder = code.getDrawable();
        Screens.until(() -> code.getDrawable() != null && code.getDrawable() != placeholder);

        // this device has no WeChat: the SDK sends nothing and the screen says so
        for (int share : new int[]{R.id.friends_ll_share_wechat, R.id.friends_ll_share_circle}) {
            // Reset before each tap, so the second button's toast is its own and not one left from
            // the first.
            ShadowToast.reset();
            friends.findViewById(share).performClick();
            assertEquals("请检查手机是否安装微信", ShadowToast.getTextOfLatestToast());
        }
    }
}
