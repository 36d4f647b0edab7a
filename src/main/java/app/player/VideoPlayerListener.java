/*
 * Reacts to player callbacks for a video player activity; of all its callbacks only
 * onIsPlayingChanged, onPlayerError and onPlaybackStateChanged do anything. Play and pause update
 * screen keep-on, the picture-in-picture action and the controller hide timeout, using static
 * flags on VideoPlayerActivity that the activity shares. Errors are shown at once, held in the
 * activity's pendingPlaybackError until it is both started and resumed, or routed to
 * onSourceError. The first ready state while awaitingFirstReady is set runs one-time setup:
 * orientation, time bar steps, a pending play, playback speed and the saved subtitle and audio
 * track choices.
 */
package app.player;

import helpers.ActivityHelper;
import app.playersettings.PlayerSettings;

import app.tasks.ExoPlaybackException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import valnonix.apps.avd.R;
import valnonix.apps.libcommon.mediaplayer.activity.VideoPlayerActivity;

import q2.ParametersBuilder;
import q2.DefaultTrackSelector;

import u1.Timeline;
import u1.h0_2;
import u1.TrackGroup;
import u1.TrackSelectionOverride;
import u1.k0_2;
import u1.l1_2;
import u1.m0_2;
import u1.m1_2;
import u1.o1_2;
import u1.PlaybackException;
import u1.r0_2;
import u1.r1_2;
import u1.Format;
import u1.u0_2;
import u1.PlayerListener;
import u1.PositionInfo;
import u1.t0_2;
import u1.f_2;

public final class VideoPlayerListener implements PlayerListener {
    /**
     * Activity whose views, settings and flags the callbacks read and write; set once in the
     * constructor.
     */
    public final VideoPlayerActivity activity;
    public VideoPlayerListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIsPlayingChanged(boolean i) {
        // The screen stays on exactly while playing and is released on pause.
        activity.playerView.setKeepScreenOn(i);
        // Outside picture-in-picture nothing changes here; inside it the action swaps between the
        // pause and play icons to match the new state.
        if (ActivityHelper.isInPictureInPicture(activity)) {
            if (i) {
                activity.updatePipAction(R.drawable.video_player_pause, R.string.exo_controls_pause_description, 2, 2);
            } else {
                activity.updatePipAction(R.drawable.video_player_play_arrow, R.string.exo_controls_play_description, 1, 1);
            }
        }

        // With controls locked, the controller timeout is left as it is.
        if (!activity.controlsLocked) {
            if (i) {
                // The short timeout is taken once: the flag is cleared and
                // shortControllerTimeoutUsed set, so the next play gets 3500 ms.
                if (VideoPlayerActivity.shortControllerTimeoutPending) {
                    activity.playerView.setControllerShowTimeoutMs(1166);
                    VideoPlayerActivity.shortControllerTimeoutPending = false;
                    VideoPlayerActivity.shortControllerTimeoutUsed = true;
                } else {
                    activity.playerView.setControllerShowTimeoutMs(3500);
                }
            } else {
                activity.playerView.setControllerShowTimeoutMs(-1);
            }
        }

        if (!i) {
            // Only cleared here; this listener never sets wasPlaying to true.
            VideoPlayerActivity.wasPlaying = false;
        }
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {

    }

    /**
     * Errors that are not ExoPlaybackException only hide the loading indicator. type 0 goes to onSourceError
     * instead of the error display.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        // The loading indicator is hidden for every error, before any type check.
        this.activity.showLoading(false);
        if (error instanceof ExoPlaybackException) {
            final ExoPlaybackException playerError = (ExoPlaybackException) error;
            if (playerError.type == 0) {
                this.activity.onSourceError();
                return;
            }
            if (VideoPlayerActivity.activityStarted && VideoPlayerActivity.activityResumed) {
                this.activity.showPlaybackError(playerError);
            } else {
                // Only one error is held, so a second error before the activity resumes replaces
                // the first.
                this.activity.pendingPlaybackError = playerError;
            }
        }
    }

    /**
     * This and the other empty callbacks ignore their events.
     */
    @Override
    public void U(int i) {

    }

    @Override
    public void J(boolean i) {

    }

    @Override
    public void w(List list) {

    }

    @Override
    public void r(w1.CueGroup cues) {

    }

    @Override
    public void C(r1_2 playlist) {

    }

    @Override
    public void b(boolean isLoading) {

    }

    @Override
    public void u() {

    }

    @Override
    public void P(t0_2 isPlaying) {

    }

    @Override
    public void M(m0_2 parameters) {

    }

    @Override
    public void Q(f_2 deviceInfo) {

    }

    @Override
    public void a(int eventFlags) {

    }

    @Override
    public void F(int state, h0_2 mediaMetadata) {

    }

    @Override
    public void y(k0_2 repeatMode) {

    }

    @Override
    public void z(int events, boolean shuffleModeEnabled) {

    }

    @Override
    public void s(boolean error) {

    }

    @Override
    public void e(int timeline) {

    }

    @Override
    public void x(int offset, boolean playWhenReady) {

    }

    @Override
    public void L(int guild, int userId) {

    }

    @Override
    public void v(boolean positionInfo) {

    }

    @Override
    public void N(k0_2 playbackState) {

    }

    @Override
    public void A(float isPlaying) {

    }

    @Override
    public void H(r0_2 reason) {

    }

    @Override
    public void I(o1_2 audioAttributes) {

    }

    @Override
    public void D(Timeline isSeeking, int reason) {

    }

    @Override
    public void t(m1_2 pageSize) {

    }

    @Override
    public void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {

    }

    @Override
    public void onPlaybackStateChanged(int audioAttributes) {
        // Duration is read on every state change, before the ready check.
        long duration = VideoPlayerActivity.player.getDuration();
        // only the ready state (3) is handled
        if (audioAttributes != 3) {
            return;
        }
        // playerReady is set on each ready state, but the setup below runs only while
        // awaitingFirstReady is true, and that flag is cleared at once so later ready states skip
        // it.
        this.activity.playerReady = true;
        if (this.activity.awaitingFirstReady) {
            PlayerSettings config;
            int i;
            int i2;
            this.activity.awaitingFirstReady = false;
            final PlayerSettings config2 = this.activity.settings;
            // Mode 3 is resolved to 1 or 2 and written back into the settings before being
            // applied, so the mode 1 check below can match it in the same pass.
            if (config2.orientationMode == 3) {
                config2.orientationMode = (x.EnumSupport.ordinal(config2.orientationMode) != 0) ? 1 : 2;
                ActivityHelper.applyOrientationMode(this.activity, this.activity.settings.orientationMode);
            }
            VideoPlayerActivity.player.f2();
            Format format = VideoPlayerActivity.player.k0;
            if (format != null) {
                // With mode 1 and no lock, the orientation follows the video: 7 (sensor portrait)
                // when height exceeds width, otherwise 6 (sensor landscape); ties give landscape. For
                // rotationDegrees of 90 or 270 the test flips, so width > height gives portrait.
                if (!VideoPlayerActivity.orientationLocked) {
                    // Only mode 1 follows the video; other modes skip this and
                    // onOrientationApplied.
                    i = this.activity.settings.orientationMode;
                    i2 = 1;
                    if (i == i2) {
                        i = format.rotationDegrees;
                        // a rotation of 90 or 270 degrees swaps width and height
                        if (i != 90 && i != 270) {
                            // i2 doubles as a flag here: 1 for a rotated frame, 0 otherwise; for
                            // example, rotation 180 clears it and uses the plain height test.
                            i2 = 0;
                        }
                        if (i2 != 0) {
                            if (format.width > format.height) {
                                this.activity.setRequestedOrientation(7);
                            } else {
                                this.activity.setRequestedOrientation(6);
                            }
                        } else {
                            if (format.height > format.width) {
                                this.activity.setRequestedOrientation(7);
                            } else {
                                this.activity.setRequestedOrientation(6);
                            }
                        }
                        this.activity.onOrientationApplied();
                    }
                }
                // Called for any non-null format, whether or not the orientation was changed.
                this.activity.onVideoFormat(format);
            }
            // Long.MIN_VALUE + 1 skips the length test and gets the count increment, like any
            // duration up to 20 minutes; for example, 30 minutes gets one-minute steps, while
            // exactly 20 minutes gets the count of 20.
            if (duration != -9223372036854775807L) {
                if (duration > TimeUnit.MINUTES.toMillis(20)) {
                    this.activity.timeBar.setKeyTimeIncrement(TimeUnit.MINUTES.toMillis(1));
                } else {
                    this.activity.timeBar.setKeyCountIncrement(20);
                }
            } else {
                this.activity.timeBar.setKeyCountIncrement(20);
            }
            // pendingPlay is consumed here, so only the first ready state acts on it.
            if (this.activity.pendingPlay) {
                this.activity.pendingPlay = false;
                VideoPlayerActivity.player.d0();
                this.activity.playerView.b();
            }
            this.activity.showLoading(false);
            float f = this.activity.settings.playbackSpeed;
            // Speeds strictly inside the band around 1.0 are not sent; for example, 1.0 is
            // skipped, while 1.25 and exactly 1.01 are applied.
            if (f <= 0.99f || f >= 1.01f) {
                VideoPlayerActivity.player.A0(this.activity.settings.playbackSpeed);
            }
            config = this.activity.settings;
            String str = config.subtitleTrackId;
            String str2 = config.audioTrackId;
            // "#none" means no subtitle track was chosen
            if ("#none".equals(str)) {
                DefaultTrackSelector selector = this.activity.trackSelector;
                // Without a selector the method returns here, so the track overrides below are not
                // applied either.
                if (selector == null) {
                    return;
                }
                ParametersBuilder selectorBuilder = selector.buildUponParameters();
                selectorBuilder.v = 3;
                selector.setParameters(new q2.Parameters(selectorBuilder));
            }

            // Each group found gets an override for index 0 from the shared list, the subtitle one
            // first.
            final TrackGroup f2 = VideoPlayerActivity.findTrackGroup(3, str);
            final TrackGroup f3 = VideoPlayerActivity.findTrackGroup(1, str2);
            final l1_2 selectionBuilder = new l1_2(activity);
            ArrayList<Integer> arrayList = new ArrayList<>();
            arrayList.add(Integer.valueOf(0));
            TrackSelectionOverride override = null;
            TrackSelectionOverride subtitleOverride = null;
            if (f2 != null) {
                // subtitleOverride keeps the subtitle entry because override is reused and
                // replaced when an audio group exists.
                override = subtitleOverride = new TrackSelectionOverride(f2, arrayList);
                selectionBuilder.A.put(override.mediaTrackGroup, override);
            }
            if (f3 != null) {
                override = new TrackSelectionOverride(f3, arrayList);
                selectionBuilder.A.put(override.mediaTrackGroup, override);
            }

            // Both overrides built are added to the player's parameters.
            if (VideoPlayerActivity.player != null) {
                ParametersBuilder parametersBuilder = new ParametersBuilder((q2.Parameters) VideoPlayerActivity.player.T0());
                // The identity check stops the subtitle override being added twice: with only a
                // subtitle group both variables point to it, and the override branch adds it once.
                if (subtitleOverride != null && subtitleOverride != override) {
                    parametersBuilder.addOverride(subtitleOverride);
                }
                if (override != null) {
                    parametersBuilder.addOverride(override);
                }
                // The rebuilt parameters reach the player only when player is non-null; otherwise
                // the overrides are dropped.
                VideoPlayerActivity.player.S0(new q2.Parameters(parametersBuilder));
            }
        }
    }

    /**
     * Errors reach the activity only through onPlayerError; this callback does nothing.
     */
    @Override
    public void O(u0_2 playerError) {

    }
}
