/*
 * Tests the full meditation player screen, built from an intent with url, title, cover and
 * background type, while ShadowMediaPlayer is given a registered length. The screen's back button
 * opens a dialog. Its confirm shows the floating window when overlays are allowed and opens the
 * overlay settings page when they are not, and its cancel closes the screen. Tests follow the
 * newest created MediaPlayer through pause, resume, completion and release. They also check the
 * window's time labels against the registered length.
 */
package com.bralavel.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.bralavel.www.R;
import com.bralavel.www.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static com.bralavel.www.CategoryScreens.click;
import static com.bralavel.www.CategoryScreens.floatingWindow;
import static com.bralavel.www.CategoryScreens.takeTaps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 冥想播放: plays through MediaPlayerManager; back offers the floating window behind the overlay permission. */
@RunWith(RobolectricTestRunner.class)
public class MeditationPlayActivityTest {

    /**
     * The one url the tests play; media info is always registered under it.
     */
    private static final String URL = "https://media.example/meditation/audio_2.mp3";

    private final List<MediaPlayer> mPlayers = new ArrayList<>();
    /**
     * Kept so a test can destroy the screen and then check the window and the player.
     */
    private ActivityController<MeditationPlayActivity> mController;

    @Before
    public void setUp() throws Exception {
        takeTaps();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mPlayers.add(player));
    }

    /**
     * Media info goes under URL whatever url is passed, with duration in ms. The intent carries
     * url itself, so open("", ...) gives the screen no address.
     */
    private MeditationPlayActivity open(String url, int duration) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(duration, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeditationPlayActivity.class)
                .putExtra("key_play_url", url)
                .putExtra("key_play_title", "身体扫描")
                .putExtra("key_audio_cover", "https://media.example/meditation/cover_2.png")
                .putExtra("key_play_bg_type", 2);
        mController = Robolectric.buildActivity(MeditationPlayActivity.class, intent).setup();
        return mController.get();
    }

    /**
     * Uses the screen's back layout, not the system back, and requires the dialog it raises to be
     * showing.
     */
    private static Dialog back(MeditationPlayActivity play) {
        click(play.mLayoutBack);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void playsAndBackShowsTheFloatingWindowWhenOverlaysAreAllowed() throws Exception {
        // Asserts that MusicPlayService resolves as a service of the application.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveService(new Intent(RuntimeEnvironment.getApplication(), MusicPlayService.class), 0));
        MeditationPlayActivity play = open(URL, 90000);
        assertEquals("身体扫描", play.mTextTitle.getText().toString());
        MediaPlayer player = mPlayers.get(mPlayers.size() - 1);

        // Playback starts on the state button, from URL.
        click(play.mImgPlayState);
        assertEquals(State.STARTED, shadowOf(player).getState());
        assertEquals(DataSource.toDataSource(URL), shadowOf(player).getDataSource());

        // Overlays are allowed before back, so confirm shows the window instead of the settings
        // page.
        ShadowSettings.setCanDrawOverlays(true);
        Dialog dialog = back(play);
        assertEquals("申请权限", ((TextView) dialog.findViewById(R.id.framework_message_text_title)).getText().toString());
        click(dialog.findViewById(R.id.framework_message_text_confirm));
        View window = floatingWindow();
        assertNotNull(window);
        assertEquals("身体扫描", ((TextView) window.findViewById(R.id.item_play_text_title)).getText().toString());
        // The total time of 90000 ms shows as 01:30.
        assertEquals("01:30", ((TextView) window.findViewById(R.id.item_play_text_finish_schedule)).getText().toString());
        TextView current = window.findViewById(R.id.item_play_text_origin_schedule);
        String shown = current.getText().toString();
        // The current time is read once and then awaited until it changes, showing that the window
        // updates while playing.
        Screens.until(() -> current.getText().length() > 0 && !shown.equals(current.getText().toString()));
        assertTrue(!play.isFinishing());

        click(window.findViewById(R.id.item_play_img_close));
        assertEquals(State.PAUSED, shadowOf(player).getState());
        assertNull(floatingWindow());

        // leaving while it plays in the window takes the window away and frees the player
        click(play.mImgPlayState);
        // Confirm on the first back shows the window again. Cancel on the second back is followed
        // by destroying the screen through the controller.
        click(back(play).findViewById(R.id.framework_message_text_confirm));
        assertNotNull(floatingWindow());
        click(back(play).findViewById(R.id.framework_message_text_cancel));
        mController.pause().stop().destroy();
        assertNull(floatingWindow());
        // END is ShadowMediaPlayer's state after release.
        assertEquals(State.END, shadowOf(player).getState());
    }

    /** The state button pauses and resumes where it stopped; after the end it plays from the start. */
    @Test
    public void stateButtonResumesWhereItPausedAndRestartsAfterTheEnd() throws Exception {
        // 6000 ms is short enough to wait for the end of the track.
        MeditationPlayActivity play = open(URL, 6000);
        MediaPlayer player = mPlayers.get(mPlayers.size() - 1);
        click(play.mImgPlayState);
        Screens.until(() -> player.getCurrentPosition() >= 2000);

        click(play.mImgPlayState);
        assertEquals(State.PAUSED, shadowOf(player).getState());
        // Position at the pause; resuming must not go back before it.
        int paused = player.getCurrentPosition();
        click(play.mImgPlayState);
        assertEquals(State.STARTED, shadowOf(player).getState());
        assertTrue(player.getCurrentPosition() >= paused);

        // Waits out the 6000 ms track until playback completes.
        Screens.until(() -> shadowOf(player).getState() == State.PLAYBACK_COMPLETED);
        click(play.mImgPlayState);
        assertEquals(State.STARTED, shadowOf(player).getState());
        // After completion, the state button starts the track again at under 1000 ms.
        assertTrue(player.getCurrentPosition() < 1000);
    }

    /** An empty url only warns and play does nothing; a refused overlay leads to its settings page; cancel closes. */
    @Test
    public void emptyUrlWarnsAndARefusedOverlayOpensItsSettings() throws Exception {
        // An empty url only warns and leaves the title empty even though key_play_title was sent.
        // The play tap below must not fail.
        MeditationPlayActivity empty = open("", 90000);
        assertEquals("播放地址异常", ShadowToast.getTextOfLatestToast());
        assertEquals("", empty.mTextTitle.getText().toString());
        click(empty.mImgPlayState);

        MeditationPlayActivity play = open(URL, 90000);
        // With overlays refused, confirm warns and starts ACTION_MANAGE_OVERLAY_PERMISSION,
        // showing no window and leaving the screen open.
        ShadowSettings.setCanDrawOverlays(false);
        click(back(play).findViewById(R.id.framework_message_text_confirm));
        assertEquals("被永久拒绝授权，请手动授予悬浮窗权限", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(play).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertNull(floatingWindow());
        assertTrue(!play.isFinishing());

        // Cancel in the back dialog is what finishes the screen.
        click(back(play).findViewById(R.id.framework_message_text_cancel));
        assertTrue(play.isFinishing());
    }
}
