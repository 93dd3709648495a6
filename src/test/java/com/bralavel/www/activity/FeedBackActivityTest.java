/*
 * Exercises the feedback screen, reached from settings. A gallery photo goes into slot 5 and a
 * camera photo into slot 4, then the description and phone are submitted. The backend's recorded
 * request is compared byte for byte with the source photos. A second test checks both validation
 * toasts and that nothing reaches the backend. The NewProcess rule from the fixtures wraps each
 * test.
 */
package com.bralavel.www.activity;

import android.view.View;

import com.bralavel.www.Screens;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Rule
    public final MineFixtures.NewProcess mNewProcess = new MineFixtures.NewProcess();

    @Test
    public void photosFromGalleryAndCameraAreSentWithTheDescription() throws Exception {
        Screens.signIn("13800000401");
        MineFixtures.photos(0xFFFF0000);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Enters feedback the way a user does, from settings, and builds the started activity from
        // its intent.
        settings.mLayoutFeedBack.performClick();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();

        // Slots fill from 5 downward: a photo in slot 5 reveals slot 4, and a photo in slot 4
        // reveals slot 3.
        feedback.mImgPic05.performClick();
        MineFixtures.choosePhoto(feedback, false);
        MineFixtures.allow(feedback);
        MineFixtures.pickInGallery(feedback);
        Screens.until(() -> feedback.mImgPic04.getVisibility() == View.VISIBLE);
        feedback.mImgPic04.performClick();
        MineFixtures.choosePhoto(feedback, true);
        MineFixtures.allow(feedback);
        MineFixtures.takePhoto(feedback, 0xFF00FF00);
        Screens.until(() -> feedback.mImgPic03.getVisibility() == View.VISIBLE);

        feedback.mEditTextDesc.setText("课程页面打开很慢");
        feedback.mEditextPhone.setText("13800000401");
        feedback.mBtnSubmit.performClick();
        Screens.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> sent = BackendServer.feedback();
        // The backend keeps every feedback it has received; the last one is this test's.
        JsonObject last = sent.get(sent.size() - 1);
        assertEquals("课程页面打开很慢", last.get("describe").getAsString());
        assertEquals("13800000401", last.get("mobile").getAsString());
        // The images arrive as one comma-joined string of served paths.
        String[] images = last.get("images").getAsString().split(",");
        assertEquals(2, images.length);
        // slot 5 (the gallery's photo) comes first, then slot 4 (the camera's)
        for (int i = 0; i < 2; i++) {
            // Photos.sImages holds the fixture photos in the order they were supplied. Each must
            // match what the backend serves for the path at the same index.
            assertArrayEquals(Files.readAllBytes(MineFixtures.Photos.sImages.get(i).toPath()), MineFixtures.served(images[i]));
        }
    }

    @Test
    public void descriptionAndAPhotoAreRequired() throws Exception {
        Screens.signIn("13800000402");
        // Counts earlier feedback, so the final check only asserts that none was added.
        int sent = BackendServer.feedback().size();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.mBtnSubmit.performClick();
        assertEquals("请填写资料内容", ShadowToast.getTextOfLatestToast());
        Screens.idle(600);
        feedback.mEditTextDesc.setText("无法播放音频");
        feedback.mBtnSubmit.performClick();
        assertEquals("必须上传一张图片", ShadowToast.getTextOfLatestToast());
        Screens.idle(600);
        // Neither refused tap added a feedback on the backend, even after the pauses.
        assertEquals(sent, BackendServer.feedback().size());
    }
}
