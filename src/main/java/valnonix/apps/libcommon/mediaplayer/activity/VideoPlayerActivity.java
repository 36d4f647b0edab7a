/*
 * Plays one video per activity on a PlayerCore kept in a static field, which lets the static
 * findTrackGroup reach it without an activity reference. onCreate builds the view, the player, an
 * optional loudness effect and a receiver for picture-in-picture actions, then prepares the
 * intent's URI last. The speed and track dialogs apply a choice to the player at once and store it
 * in PlayerSettings, and onStop saves those settings. onDestroy releases what onCreate set up: the
 * player's listeners, the effect and the receiver.
 */
package valnonix.apps.libcommon.mediaplayer.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;

import app.player.VideoPlayerListener;
import app.player.util.PlayerUtils;
import app.playersettings.PlayerSettings;
import app.tasks.PlayerCore;
import app.tasks.ExoPlaybackException;
import q2.ParametersBuilder;
import u1.TrackGroup;
import u1.TrackSelectionOverride;
import u1.Format;
import valnonix.apps.avd.R;
import valnonix.apps.libcommon.mediaplayer.activity.internal.CustomPlayerView;

/**
 * Plays the video named by the intent's data (title in MEDIA_TITLE_PARAM) full screen. The engine
 * reports to a VideoPlayerListener; the remembered settings set orientation, speed and tracks on the
 * first ready state.
 */
public class VideoPlayerActivity extends Activity {
    /** The speeds the speed button offers. */
    static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
    /**
     * Each onCreate replaces this static player, so a later instance takes over from an earlier
     * one.
     */
    public static PlayerCore player;
    /**
     * This is null when the device could not create the effect, and onDestroy checks for that.
     */
    public static LoudnessEnhancer loudnessEnhancer;
    public static int boostLevel;
    public static boolean shortControllerTimeoutPending = true;
    public static boolean shortControllerTimeoutUsed;
    public static boolean wasPlaying;
    /**
     * These two flags follow onStart/onStop and onResume/onPause, and because they are static they
     * show the state of the latest instance.
     */
    public static boolean activityStarted;
    public static boolean activityResumed;
    public static boolean orientationLocked;
    /**
     * While this is true, back shows the controller instead of leaving.
     */
    public static boolean screenLocked;

    public CustomPlayerView playerView;
    public CustomPlayerView.TimeBar timeBar;
    public PlayerSettings settings;
    public q2.DefaultTrackSelector trackSelector;
    /**
     * The error is held until onResume shows it once.
     */
    public ExoPlaybackException pendingPlaybackError;
    public boolean controlsLocked;
    public boolean playerReady;
    public boolean awaitingFirstReady = true;
    public boolean pendingPlay = true;
    /** Play (1) and pause (2) from the picture-in-picture window. */
    private final BroadcastReceiver controlReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only control_type 1 plays; 2, a missing extra (read as 0) or any other value pauses.
            player.setPlaying(intent.getIntExtra("control_type", 0) == 1);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new PlayerSettings(this);
        playerView = new CustomPlayerView(this);
        timeBar = playerView.timeBar;
        setContentView(playerView);
        String title = getIntent().getStringExtra("MEDIA_TITLE_PARAM");
        Uri uri = getIntent().getData();
        // The title falls back to the URI's last path segment, so a path ending in movie.mp4 gives
        // "movie.mp4", and to "" when there is no URI.
        setTitle(title != null ? title : uri != null ? uri.getLastPathSegment() : "");
        trackSelector = new q2.DefaultTrackSelector();
        player = new PlayerCore();
        // A new session id ties the loudness effect to this player's audio output.
        player.audioSessionId = ((AudioManager) getSystemService(AUDIO_SERVICE)).generateAudioSessionId();
        try {
            loudnessEnhancer = new LoudnessEnhancer(player.audioSessionId);
        } catch (RuntimeException e) {
            // Devices without the effect play without the volume boost.
            loudnessEnhancer = null;
        }
        // Listeners are added before prepare so that they receive the first state changes.
        player.listeners.add(new VideoPlayerListener(this));
        player.listeners.add(new u1.PlayerListener() {
            @Override
            public void onIsPlayingChanged(boolean playing) {
                playerView.playButton.setImageResource(playing ? R.drawable.video_player_pause : R.drawable.video_player_play_arrow);
            }
        });
        // The button flips the current state, so one button serves as both play and pause.
        playerView.playButton.setOnClickListener(v -> player.setPlaying(!player.playing));
        playerView.speedButton.setOnClickListener(v -> chooseSpeed());
        playerView.audioButton.setOnClickListener(v -> chooseTrack(1));
        playerView.subtitleButton.setOnClickListener(v -> chooseTrack(3));
        IntentFilter filter = new IntentFilter("media_control");
        // From API 33 the not-exported flag keeps other apps from sending media_control to this
        // receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(controlReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(controlReceiver, filter);
        }
        // The loading message stays up until showLoading(false) hides it.
        showLoading(true);
        player.prepare(uri);
    }

    @Override
    protected void onStart() {
        super.onStart();
        activityStarted = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityResumed = true;
        // The held error is cleared after it is shown, so a later resume does not show it again.
        if (pendingPlaybackError != null) {
            showPlaybackError(pendingPlaybackError);
            pendingPlaybackError = null;
        }
    }

    @Override
    protected void onPause() {
        activityResumed = false;
        super.onPause();
    }

    @Override
    protected void onStop() {
        activityStarted = false;
        // Stopping pauses playback and saves any speed or track choices made during this session.
        player.setPlaying(false);
        settings.save();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The static player outlives this activity, so clearing its listeners drops their
        // references to this activity and its view.
        player.listeners.clear();
        if (loudnessEnhancer != null) {
            loudnessEnhancer.release();
            loudnessEnhancer = null;
        }
        // This matches the registration in onCreate; skipping it would leave the receiver
        // registered after the activity is gone.
        unregisterReceiver(controlReceiver);
        super.onDestroy();
    }

    /** Volume keys step the media volume, past its maximum through the loudness boost. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            PlayerUtils.adjustVolume(this, (AudioManager) getSystemService(AUDIO_SERVICE), playerView,
                    keyCode == KeyEvent.KEYCODE_VOLUME_UP, true, true);
            // Returning true consumes the key, so the system volume handling does not also act on
            // it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Sets the play/pause action of the picture-in-picture window. */
    public void updatePipAction(int iconRes, int titleRes, int action, int requestCode) {
        // Picture-in-picture parameters exist only from API 26 and apply only where the device
        // supports the mode.
        if (Build.VERSION.SDK_INT >= 26 && PlayerUtils.isPipSupported(this)) {
            // setPackage limits the broadcast to this app, and the requestCode keeps
            // PendingIntents with different actions apart, because extras alone do not tell them
            // apart.
            PendingIntent intent = PendingIntent.getBroadcast(this, requestCode,
                    new Intent("media_control").setPackage(getPackageName()).putExtra("control_type", action), PendingIntent.FLAG_IMMUTABLE);
            String title = getString(titleRes);
            // The single action replaces any actions set before, so the window shows just one play
            // or pause button.
            setPictureInPictureParams(new PictureInPictureParams.Builder()
                    .setActions(Collections.singletonList(new RemoteAction(Icon.createWithResource(this, iconRes), title, title, intent))).build());
        }
    }

    /** Shows the loading message while the media opens. */
    public void showLoading(boolean loading) {
        if (loading) {
            playerView.showMessageArea();
            playerView.setCustomErrorMessage("…");
        } else {
            // Hiding takes effect at once rather than after a delay.
            playerView.hideMessageRunnable.run();
        }
    }

    /** The media could not be opened at all. */
    public void onSourceError() {
        Toast.makeText(this, R.string.videoPlayerSourceErrorMsg, Toast.LENGTH_LONG).show();
        // With no media to play, the activity closes after the message.
        finish();
    }

    public void showPlaybackError(ExoPlaybackException error) {
        // A missing message shows as "null", and the message stays for 5000 ms.
        PlayerUtils.showErrorMessage(playerView, String.valueOf(error.getMessage()), 5000L);
    }

    /** The player's track group of the given type (1 audio, 3 text) with the given id, or null. */
    public static TrackGroup findTrackGroup(int trackType, String id) {
        // The first group matching both type and id wins.
        for (TrackGroup group : player.trackGroups) {
            if (group.type == trackType && group.id.equals(id)) {
                return group;
            }
        }
        return null;
    }

    /** Asks for the playback speed; it applies at once and is remembered for the next video. */
    void chooseSpeed() {
        String[] names = new String[SPEEDS.length];
        int checked = -1;
        for (int i = 0; i < SPEEDS.length; i++) {
            names[i] = SPEEDS[i] + "x";
            // At a saved speed of 1.25 the checked item is index 3; a speed not in SPEEDS leaves
            // checked at -1, so no item is pre-selected.
            checked = SPEEDS[i] == settings.playbackSpeed ? i : checked;
        }
        new AlertDialog.Builder(this).setTitle(R.string.videoPlayerSpeedButton).setSingleChoiceItems(names, checked, (dialog, which) -> {
            settings.playbackSpeed = SPEEDS[which];
            player.A0(SPEEDS[which]);
            dialog.dismiss();
        }).show();
    }

    /**
     * Asks for the audio (1) or subtitle (3) track among the player's groups, subtitles also
     * "off"; the choice applies at once and its id is remembered for the next video.
     */
    void chooseTrack(int type) {
        ArrayList<TrackGroup> groups = new ArrayList<>();
        if (type == 3) {
            // For subtitles, the null entry at index 0 stands for "off".
            groups.add(null);
        }
        for (TrackGroup group : player.trackGroups) {
            if (group.type == type) {
                groups.add(group);
            }
        }
        String current = type == 3 ? settings.subtitleTrackId : settings.audioTrackId;
        String[] names = new String[groups.size()];
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            // "Off" is stored under the id "#none", so a saved "#none" checks the first entry.
            String id = groups.get(i) == null ? "#none" : groups.get(i).id;
            names[i] = groups.get(i) == null ? getString(R.string.videoPlayerSubtitlesOff) : id;
            // checked stays -1 when the saved id matches no current group.
            checked = id.equals(current) ? i : checked;
        }
        new AlertDialog.Builder(this).setTitle(type == 3 ? R.string.videoPlayerSubtitlesButton : R.string.videoPlayerAudioButton)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    TrackGroup group = groups.get(which);
                    if (type == 3) {
                        settings.subtitleTrackId = group == null ? "#none" : group.id;
                        // Turning subtitles off or on goes through the track selector's own
                        // parameters, separately from the override below.
                        ParametersBuilder selection = trackSelector.buildUponParameters();
                        selection.v = group == null ? 3 : 0;
                        trackSelector.setParameters(new q2.Parameters(selection));
                    } else {
                        // The audio list holds no null entry, so group is never null here.
                        settings.audioTrackId = group.id;
                    }
                    if (group != null) {
                        // The override starts from the player's current parameters and selects
                        // only the first track (index 0) of the chosen group.
                        ParametersBuilder parameters = new ParametersBuilder((q2.Parameters) player.T0());
                        parameters.addOverride(new TrackSelectionOverride(group, Collections.singletonList(0)));
                        player.S0(new q2.Parameters(parameters));
                    }
                    dialog.dismiss();
                }).show();
    }

    /** Orientation was set from the video's shape; it stays until the user unlocks it. */
    public void onOrientationApplied() {
        orientationLocked = true;
    }

    /** Sizes the view to the video's aspect. */
    public void onVideoFormat(Format format) {
        playerView.setContentDescription(format.width + "x" + format.height);
    }

    @Override
    public void onUserLeaveHint() {
        // Leaving the app enters picture-in-picture only while a video is playing.
        if (PlayerUtils.isPipSupported(this) && player.playing && Build.VERSION.SDK_INT >= 26) {
            enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        }
    }

    @Override
    public void onBackPressed() {
        if (screenLocked) {
            // b() shows the controller and restarts its hide timer, so back only reveals the
            // controls while the screen is locked.
            playerView.b();
            return;
        }
        super.onBackPressed();
    }
}
