/*
 * Follows an audio track from the knowledge zone through the album catalogue into the group audio
 * player, and checks failure paths. Before each test, one playable track is registered with the
 * shadow media player, and every MediaPlayer the app creates is added to mPlayers. The tests cover
 * play toggling and the album dialog, play taps before a track address arrives and after the track
 * fails to open, a player screen left before its reply, and an unknown album id showing the
 * server's message.
 */
package com.bralavel.www.activity.hear;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.R;
import com.bralavel.www.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.bralavel.www.CourseScreens.click;
import static com.bralavel.www.CourseScreens.knowledgeZone;
import static com.bralavel.www.CourseScreens.list;
import static com.bralavel.www.CourseScreens.next;
import static com.bralavel.www.CourseScreens.row;
import static com.bralavel.www.CourseScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GroupAudioDetailsActivityTest {

    /**
     * JUnit makes a new test instance for each method, so the list starts empty in every test;
     * index 0 is the first player the app created.
     */
    private final List<MediaPlayer> mPlayers = new ArrayList<>();

    @Before
    public void media() {
        // the host's part: the media player knows only the second track of course 321
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://api.app.example/uploads/media/3212.mp3"),
                new ShadowMediaPlayer.MediaInfo(930000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mPlayers.add(player));
    }

    @Test
    public void audioRowPlaysTheTrackAndTogglesAndListsTheAlbum() throws Exception {
        KnowledgeZoneActivity zone = knowledgeZone("13900000067");
        RecyclerView audios = list(zone, R.id.audio_rv_content_list);
        Screens.until(() -> rows(audios) == 2);
        row(audios, 1).performClick();
        AudioCatalogueActivity catalogue = next(zone, AudioCatalogueActivity.class);
        Screens.until(() -> rows(catalogue.mRvPlayList) == 2);
        row(catalogue.mRvPlayList, 1).performClick();
        GroupAudioDetailsActivity details = next(catalogue, GroupAudioDetailsActivity.class);
        // Playback only starts for the registered track, so this wait also confirms the tapped row
        // was that track.
        Screens.until(() -> !mPlayers.isEmpty() && mPlayers.get(0).isPlaying());

        assertEquals("安然入睡", details.mTextAudioTitle.getText().toString());
        MediaPlayer player = mPlayers.get(0);
        // With the track already playing after autoplay, the first tap leaves it playing, and the
        // next two pause and then resume it.
        click(details.mImgPlay);
        assertTrue(player.isPlaying());
        click(details.mImgPlay);
        assertFalse(player.isPlaying());
        click(details.mImgPlay);
        assertTrue(player.isPlaying());

        click(details.mImgPlayList);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The album tracks are listed in the dialog's own RecyclerView, separate from the
        // catalogue screen.
        RecyclerView tracks = dialog.findViewById(R.id.dialog_catalogue_rv_play);
        // the album list is a request of its own, which may land after playback starts
        Screens.until(() -> rows(tracks) == 2);
    }

    @Test
    public void playTapWithoutAReadyTrackDoesNothing() throws Exception {
        Screens.signIn("13900000901");
        // Registers an IOException for the first track, so the player created for it cannot open
        // it.
        ShadowMediaPlayer.addException(DataSource.toDataSource("https://api.app.example/uploads/media/3211.mp3"),
                new IOException("unreadable"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupAudioDetailsActivity.class)
                .putExtra("key_audio_id", 321).putExtra("key_audio_content_id", 3211);
        // A one-element array lets the lambda hand the built activity out.
        GroupAudioDetailsActivity[] details = new GroupAudioDetailsActivity[1];
        Screens.answersHeld(() -> {
            details[0] = Robolectric.buildActivity(GroupAudioDetailsActivity.class, intent).setup().get();
            // before the track's address has come
            click(details[0].mImgPlay);
        });
        // A player appears once the held replies are released, for the track that cannot be
        // opened.
        Screens.until(() -> !mPlayers.isEmpty());
        Screens.settle();
        // the track could not be opened
        click(details[0].mImgPlay);

        // leaving before the track's address comes starts no player
        int made = mPlayers.size();
        // A copy of the intent pointing at the playable track, so a player would be made if its
        // reply were handled after leaving.
        Intent playable = new Intent(intent).putExtra("key_audio_content_id", 3212);
        Screens.answersHeld(() -> Robolectric.buildActivity(GroupAudioDetailsActivity.class, playable)
                .setup().pause().stop().destroy());
        Screens.settle();
        assertEquals(made, mPlayers.size());
    }

    @Test
    public void unknownAlbumShowsTheServersMessage() throws Exception {
        Screens.signIn("13900000068");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioCatalogueActivity.class)
                .putExtra("key_audio_id", 999);
        AudioCatalogueActivity catalogue = Robolectric.buildActivity(AudioCatalogueActivity.class, intent).setup().get();
        // Waits for any toast, then checks that it is the message the server returns for album
        // 999.
        Screens.until(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("课程不存在", ShadowToast.getTextOfLatestToast());
        // The failed reply leaves the track list empty.
        assertEquals(0, rows(catalogue.mRvPlayList));
    }
}
