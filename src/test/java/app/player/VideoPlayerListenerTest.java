/*
 * Runs VideoPlayerActivity under Robolectric on a local file URI and inspects the static player it
 * sets up. The tests read and fill fields such as playing, speed and trackGroups on that player.
 * Each test idles the main looper so posted work, such as the reaction to the first ready state,
 * runs before it asserts. The tests cover start-up at the speed stored in the videoPlayerSettings
 * preferences, the pause broadcast, and the volume keys with their on-screen level and the
 * loudness boost past the maximum. They also check that speed and track choices made through
 * dialogs carry over into the next video.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import u1.TrackGroup;
import u1.TrackSelectionOverride;
import valnonix.apps.libcommon.mediaplayer.activity.VideoPlayerActivity;
import valnonix.apps.libcommon.mediaplayer.activity.internal.CustomPlayerView;

/** Playing a downloaded video: the player screen and the listener the engine reports to. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerListenerTest {

    @Test
    public void firstReadyStartsPlaybackAtTheRememberedSpeedAndControlsWork() {
        RuntimeEnvironment.getApplication().getSharedPreferences("videoPlayerSettings", 0).edit().putFloat("playbackSpeed", 1.25f).commit();
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent().setData(Uri.parse("file:///sdcard/Download/a.mp4"))).setup().get();
        // The first ready report is handled on the main looper, so it is idled before the test
        // checks that playback started.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.playerReady);
        assertFalse(player.awaitingFirstReady);
        assertTrue(VideoPlayerActivity.player.playing);
        // 1.25 is the playbackSpeed stored at the top of this test, not a default.
        assertEquals(1.25f, VideoPlayerActivity.player.speed, 0f);
        assertTrue(player.playerView.getKeepScreenOn());
        assertEquals(View.GONE, player.playerView.messageView.getVisibility());

        // Pause from the picture-in-picture window lets the screen turn off again.
        player.sendBroadcast(new Intent("media_control").setPackage(player.getPackageName()).putExtra("control_type", 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(VideoPlayerActivity.player.playing);
        assertFalse(player.playerView.getKeepScreenOn());

        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        // From level 5, one key press gives 6, and the message view shows the new level after a
        // leading space.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        assertTrue(player.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(" 6", player.playerView.messageView.getText().toString());
        assertEquals(View.VISIBLE, player.playerView.messageView.getVisibility());
    }

    @Test
    public void volumeUpAtTheMaximumBoostsTheSound() {
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent().setData(Uri.parse("file:///sdcard/Download/a.mp4"))).setup().get();
        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        // Starting at the maximum, two presses go past it: the stream level cannot rise, so the
        // loudness enhancer is enabled at a target gain of 400, and the message shows max + 2 as
        // the level.
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        player.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        player.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(400f, VideoPlayerActivity.loudnessEnhancer.getTargetGain(), 0f);
        assertTrue(VideoPlayerActivity.loudnessEnhancer.getEnabled());
        assertEquals(" " + (max + 2), player.playerView.messageView.getText().toString());
    }

    /** Opens the player on a video whose engine reports two audio tracks and a subtitle track. */
    private static ActivityController<VideoPlayerActivity> play() {
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent().setData(Uri.parse("file:///sdcard/Download/a.mp4"))).create();
        // The track groups are added after create and before start, so they are in place once the
        // screen runs; the third entry is the subtitle group.
        VideoPlayerActivity.player.trackGroups.addAll(Arrays.asList(new TrackGroup("en", 1), new TrackGroup("de", 1), new TrackGroup("subs", 3)));
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static void choose(View button, int item) {
        button.performClick();
        // Opens the dialog behind the button and picks the list item at the given index; the
        // speed, audio and subtitle buttons all work this way.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void speedAndTracksChosenApplyAndComeBackInTheNextVideo() {
        ActivityController<VideoPlayerActivity> first = play();
        CustomPlayerView view = first.get().playerView;
        // Item 4 of the speed dialog gives 1.5.
        choose(view.speedButton, 4);
        assertEquals(1.5f, VideoPlayerActivity.player.speed, 0f);
        // Item 1 in the audio dialog and item 1 in the subtitle dialog; the second video later
        // shows them as the de and subs overrides.
        choose(view.audioButton, 1);
        choose(view.subtitleButton, 1);
        assertEquals("subs", ((TrackSelectionOverride) ((q2.Parameters) VideoPlayerActivity.player.T0()).overrides.get(1)).mediaTrackGroup.id);
        // The first screen is destroyed before the next one opens, so the second play() only has
        // what was remembered to go on.
        first.pause().stop().destroy();

        play();
        // Both choices come back in the new video, with the subtitle override listed first and the
        // audio override second.
        assertEquals(1.5f, VideoPlayerActivity.player.speed, 0f);
        // The remembered subtitle and audio tracks are both overrides the player gets.
        java.util.ArrayList overrides = ((q2.Parameters) VideoPlayerActivity.player.T0()).overrides;
        assertEquals("subs", ((TrackSelectionOverride) overrides.get(0)).mediaTrackGroup.id);
        assertEquals("de", ((TrackSelectionOverride) overrides.get(1)).mediaTrackGroup.id);
    }
}
