/*
 * Tests the profile edit screen under the MineFixtures.NewProcess rule, with each test signed in
 * on its own number. Photos come from a gallery seeded by MineFixtures.photos or from a camera
 * shot through MineFixtures.takePhoto. The first test starts from the Mine tab of MainActivity and
 * checks that the saved nickname and photo show there again. It also checks that the avatar the
 * server now serves is byte for byte the first gallery image. The other tests cover the photo
 * dialog, a blank nickname, and the wait dialog when an upload is refused or its screen is
 * destroyed.
 */
package com.bralavel.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.bralavel.www.fragment.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

import static com.bralavel.www.activity.MineFixtures.colour;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {
    // one photo in the gallery, another taken by the camera
    private static final int RED = 0xFFFF0000;
    /**
     * The two colours differ so that colour() can tell which photo the preview shows.
     */
    private static final int GREEN = 0xFF00FF00;

    @Rule
    public final MineFixtures.NewProcess mNewProcess = new MineFixtures.NewProcess();

    /** What the Mine tab hands this screen for {@code mobile}. */
    private static Intent profile(String mobile) {
        // The displayed name is 用户 plus the last four digits: "13800000203".substring(7) gives
        // "0203", so "用户0203", the nickname the blank-name test expects to stay on the server.
        return new Intent()
                .putExtra("key_user_photo", "/uploads/avatar/default.png")
                .putExtra("key_user_name", "用户" + mobile.substring(7))
                .putExtra("key_phone_number", mobile);
    }

    private static PersonalActivity open(String mobile) {
        return Robolectric.buildActivity(PersonalActivity.class, profile(mobile)).setup().get();
    }

    @Test
    public void albumPhotoAndNameSavedShowInMine() throws Exception {
        Screens.signIn("13800000201");
        MineFixtures.photos(RED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_mine).performClick();
        View mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
        TextView name = mine.findViewById(R.id.mine_text_user_name);
        ImageView photo = mine.findViewById(R.id.mine_img_user_photo);
        // Both the name and the photo must be loaded before oldPhoto is captured, or the later
        // change check would compare against null.
        Screens.until(() -> name.getText().toString().equals("用户0201") && photo.getDrawable() != null);
        Drawable oldPhoto = photo.getDrawable();

        photo.performClick();
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The phone number is masked to its first three and last four digits.
        assertEquals("138****0201", personal.mTextPhone.getText().toString());
        Screens.until(() -> personal.mImgUserPhoto.getDrawable() != null);
        // The preview loaded at start is kept so the wait below needs a new drawable, not merely a
        // non-null one.
        Drawable preview = personal.mImgUserPhoto.getDrawable();
        personal.mImgUserPhoto.performClick();
        // The false path is followed here by pickInGallery; the camera test passes true and then
        // calls allow and takePhoto.
        MineFixtures.choosePhoto(personal, false);
        MineFixtures.pickInGallery(personal);
        Screens.until(() -> personal.mImgUserPhoto.getDrawable() != null && personal.mImgUserPhoto.getDrawable() != preview);

        personal.mEditTextUserName.setText("小林");
        personal.mBtnSave.performClick();
        // The screen finishes only after a successful save, so waiting on isFinishing waits for
        // the server's answer.
        Screens.until(personal::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Screens.until(() -> name.getText().toString().equals("小林") && photo.getDrawable() != null && photo.getDrawable() != oldPhoto);
        String avatar = MineFixtures.api().getUserInfo().execute().body().getData().getAvatar();
        // Compares the raw bytes of the first gallery image file with the bytes served at the
        // avatar path.
        assertArrayEquals(Files.readAllBytes(MineFixtures.Photos.sImages.get(0).toPath()), MineFixtures.served(avatar));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoDialogCancelsAndTheCameraPhotoBecomesThePreview() throws Exception {
        Screens.signIn("13800000202");
        MineFixtures.photos(RED);
        PersonalActivity personal = open("13800000202");
        personal.mImgUserPhoto.performClick();
        Dialog photoDialog = ShadowDialog.getLatestDialog();
        photoDialog.findViewById(R.id.dialog_picture_text_cancel).performClick();
        assertFalse(photoDialog.isShowing());
        MineFixtures.tap(personal.mImgUserPhoto);
        // The same dialog object shows again after the cancel, so the photo dialog is reused and
        // not rebuilt.
        assertTrue(photoDialog.isShowing());
        MineFixtures.choosePhoto(personal, true);
        MineFixtures.allow(personal);
        MineFixtures.takePhoto(personal, GREEN);
        Screens.until(() -> colour(personal.mImgUserPhoto) == GREEN);
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        Screens.signIn("13800000203");
        PersonalActivity personal = open("13800000203");
        personal.mEditTextUserName.setText("  ");
        personal.mBtnSave.performClick();
        // A refusal neither finishes the screen nor gives anything to wait on, so the looper just
        // runs a fixed 500 ms.
        Screens.idle(500);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(personal.isFinishing());
        // The blank name never reached the server; the nickname is still the one made from the
        // phone number.
        assertEquals("用户0203", MineFixtures.api().getUserInfo().execute().body().getData().getNickname());
    }

    @Test
    public void aRefusedUploadClosesItsWaitAndLeavingDropsOne() throws Exception {
        Screens.signIn("13900000904");
        MineFixtures.photos(RED);
        PersonalActivity personal = open("13900000904");
        // The token is kept so the second part of the test can sign back in.
        String token = SpUtils.getInstance().getString("key_user_token", "");
        // signed out meanwhile: the upload is refused
        SpUtils.getInstance().putString("key_user_token", "");
        personal.mImgUserPhoto.performClick();
        MineFixtures.choosePhoto(personal, false);
        MineFixtures.pickInGallery(personal);
        Screens.until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The refused upload must also close the wait dialog it opened.
        assertFalse(Screens.waitDialog().isShowing());

        SpUtils.getInstance().putString("key_user_token", token);
        // Kept as a controller so the screen can be driven through pause, stop and destroy while
        // its upload is pending.
        ActivityController<PersonalActivity> again = Robolectric.buildActivity(PersonalActivity.class, profile("13900000904")).setup();
        again.get().mImgUserPhoto.performClick();
        MineFixtures.choosePhoto(again.get(), false);
        Screens.answersHeld(() -> {
            MineFixtures.pickInGallery(again.get());
            // Destroying the screen while the wait dialog shows must dismiss it.
            Screens.until(() -> Screens.waitDialog().isShowing());
            again.pause().stop().destroy();
            assertFalse(Screens.waitDialog().isShowing());
        });
        Screens.settle();
    }
}
