/*
 * Tests the meditation category list and the small audio player it opens, using Robolectric's
 * ShadowMediaPlayer with registered media lengths instead of real audio. Every MediaPlayer created
 * is collected, so a test can take the newest one and check its state. States are checked after
 * taps on the state button, on the floating window's close button and on the seek bar. The first
 * test reaches the list from MainActivity's category tile, and the second builds the list
 * directly. The player's controller is kept so tearDown can pause, stop and destroy it.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static com.bralavel.www.CategoryScreens.categoryTile;
import static com.bralavel.www.CategoryScreens.click;
import static com.bralavel.www.CategoryScreens.floatingWindow;
import static com.bralavel.www.CategoryScreens.next;
import static com.bralavel.www.CategoryScreens.row;
import static com.bralavel.www.CategoryScreens.rows;
import static com.bralavel.www.CategoryScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 冥想: the category tile's list and the small player it opens, with its floating window. */
@RunWith(RobolectricTestRunner.class)
public class MeditationActivityTest {

    /**
     * Filled by the create listener in setUp; the newest entry is the player the small player
     * screen made.
     */
    private final List<MediaPlayer> mPlayers = new ArrayList<>();
    private ActivityController<SmallAudioPlayActivity> mPlayer;

    @Before
    public void setUp() {
        // Registered before any activity is built, so no player is missed.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mPlayers.add(player));
    }

    @After
    public void tearDown() {
        // stops the player's timer thread
        if (mPlayer != null) {
            mPlayer.pause().stop().destroy();
        }
    }

    /** Opens the small player for the first track of the 冥想 list. */
    private SmallAudioPlayActivity openFirstTrack(MeditationActivity list) {
        // The list must show six rows with 正念呼吸 first before the track is opened.
        assertEquals("冥想", list.mTextTitle.getText().toString());
        assertEquals(6, rows(list.mRvListContent));
        View first = row(list.mRvListContent, 0);
        assertEquals("正念呼吸", ((TextView) first.findViewById(R.id.item_meditation_text_title)).getText().toString());

        first.performClick();
        Intent intent = started(list, SmallAudioPlayActivity.class);
        String url = intent.getStringExtra("key_play_url");
        // Tapping a row both passes the url in the intent and saves it in SpUtils under the same
        // key.
        assertEquals(url, SpUtils.getInstance().getString("key_play_url", ""));
        // A length of 125000 ms is registered for that url before the player screen is built, so
        // ShadowMediaPlayer can prepare and start it. 125000 ms shows as 02:05.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(125000, 0));
        mPlayer = Robolectric.buildActivity(SmallAudioPlayActivity.class, intent).setup();
        return mPlayer.get();
    }

    @Test
    public void trackPlaysAndStateButtonPausesAndResumesIntoTheFloatingWindow() throws Exception {
        MainActivity main = categoryTile("13900000811", R.id.category_img_meditation);
        SmallAudioPlayActivity play = openFirstTrack(next(main, MeditationActivity.class));
        MediaPlayer player = mPlayers.get(mPlayers.size() - 1);
        assertEquals("正念呼吸", ((TextView) play.findViewById(R.id.small_play_text_audio_title)).getText().toString());
        assertEquals(State.STARTED, shadowOf(player).getState());

        SeekBar seek = play.findViewById(R.id.small_play_seekbar);
        TextView start = play.findViewById(R.id.small_play_text_start_time);
        TextView end = play.findViewById(R.id.small_play_text_end_time);
        // Waits until at least 2000 ms have played, showing that the seek bar follows playback.
        Screens.until(() -> seek.getProgress() >= 2000);
        assertEquals(125000, seek.getMax());
        assertEquals("02:05", end.getText().toString());
        // The start label shows whole seconds of progress, so 2400 ms reads 00:02; this expected
        // format only holds under a minute.
        assertEquals(String.format("00:%02d", seek.getProgress() / 1000), start.getText().toString());

        ImageView state = play.findViewById(R.id.small_play_img_state);
        // The first tap pauses the player, switches the icon to play and shows no floating window.
        click(state);
        assertEquals(State.PAUSED, shadowOf(player).getState());
        assertEquals(R.drawable.ic_play_music_play, shadowOf(state.getDrawable()).getCreatedFromResId());
        assertNull(floatingWindow());

        // Resuming shows the pause icon and opens the floating window with the track title.
        click(state);
        assertEquals(State.STARTED, shadowOf(player).getState());
        assertEquals(R.drawable.ic_play_music_pause, shadowOf(state.getDrawable()).getCreatedFromResId());
        View window = floatingWindow();
        assertNotNull(window);
        assertEquals("正念呼吸", ((TextView) window.findViewById(R.id.item_play_text_title)).getText().toString());

        // Closing the floating window pauses the player and removes the window.
        click(window.findViewById(R.id.item_play_img_close));
        assertEquals(State.PAUSED, shadowOf(player).getState());
        assertNull(floatingWindow());
    }

    /** A drag of the seek bar pauses, seeks to where it was let go, and plays on from there. */
    @Test
    public void draggingTheSeekBarPlaysOnFromTheNewPlace() throws Exception {
        SmallAudioPlayActivity play = openFirstTrack(Robolectric.buildActivity(MeditationActivity.class).setup().get());
        MediaPlayer player = mPlayers.get(mPlayers.size() - 1);
        SeekBar seek = play.findViewById(R.id.small_play_seekbar);
        Screens.until(() -> seek.getMax() == 125000);

        // The listener is called by hand in the order a real drag calls it, and starting a drag
        // pauses the player at once.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seek).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(seek);
        assertEquals(State.PAUSED, shadowOf(player).getState());
        // The progress is set before onProgressChanged is called with fromUser true, so the
        // release seeks to 61000 ms.
        seek.setProgress(61000);
        drag.onProgressChanged(seek, 61000, true);
        drag.onStopTrackingTouch(seek);
        // Runs the work posted on release before checking that playback restarted at or past 61000
        // ms.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(State.STARTED, shadowOf(player).getState());
        assertTrue(player.getCurrentPosition() >= 61000);

        TextView start = play.findViewById(R.id.small_play_text_start_time);
        // 61000 ms reads 01:01; waiting only for the prefix 01:0 lets the label move on by a few
        // seconds.
        Screens.until(() -> start.getText().toString().startsWith("01:0"));
        assertTrue(seek.getProgress() >= 61000);
    }
}
