package valnonix.apps.libcommon.mediaplayer.activity.internal;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import valnonix.apps.avd.R;

/**
 * The video surface with its controller (play/pause button, time bar, speed, audio and subtitle
 * buttons) and a message area for
 * volume levels and errors. The controller hides after the show timeout unless it is -1.
 */
public class CustomPlayerView extends FrameLayout {
    public final TextView messageView;
    public final LinearLayout controller;
    public final ImageButton playButton;
    public final TimeBar timeBar;
    public final Button speedButton;
    public final Button audioButton;
    public final Button subtitleButton;
    public final Runnable hideMessageRunnable = () -> getMessageView().setVisibility(GONE);
    private final Runnable hideController = () -> getController().setVisibility(GONE);
    public int volumeUpPresses;
    private int showTimeoutMs = 3500;

    public CustomPlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(20);
        messageView.setVisibility(GONE);
        addView(messageView, new LayoutParams(-2, -2, Gravity.CENTER));
        controller = new LinearLayout(context);
        controller.setGravity(Gravity.CENTER_VERTICAL);
        playButton = new ImageButton(context);
        playButton.setImageResource(R.drawable.video_player_play_arrow);
        controller.addView(playButton);
        timeBar = new TimeBar(context);
        controller.addView(timeBar, new LinearLayout.LayoutParams(0, -2, 1));
        speedButton = addButton(context, R.string.videoPlayerSpeedButton);
        audioButton = addButton(context, R.string.videoPlayerAudioButton);
        subtitleButton = addButton(context, R.string.videoPlayerSubtitlesButton);
        addView(controller, new LayoutParams(-1, -2, Gravity.BOTTOM));
        setOnClickListener(v -> b());
    }

    private Button addButton(Context context, int textRes) {
        Button button = new Button(context);
        button.setText(textRes);
        controller.addView(button);
        return button;
    }

    /** The seek bar; its progress is the position in ms, its max the duration. */
    public static class TimeBar extends SeekBar {
        public TimeBar(Context context) {
            super(context);
        }

        /** One key press moves by timeMs. */
        public void setKeyTimeIncrement(long timeMs) {
            setKeyProgressIncrement((int) Math.min(timeMs, Integer.MAX_VALUE));
        }

        /** One key press moves by a count-th of the bar. */
        public void setKeyCountIncrement(int count) {
            setKeyProgressIncrement(Math.max(1, getMax() / count));
        }
    }

    private TextView getMessageView() {
        return messageView;
    }

    private View getController() {
        return controller;
    }

    public void setControllerShowTimeoutMs(int timeoutMs) {
        showTimeoutMs = timeoutMs;
        b();
    }

    /** Shows the controller, and hides it again after the show timeout. */
    public void b() {
        controller.setVisibility(VISIBLE);
        removeCallbacks(hideController);
        if (showTimeoutMs > 0) {
            postDelayed(hideController, showTimeoutMs);
        }
    }

    public void showMessageArea() {
        messageView.setVisibility(VISIBLE);
    }

    /** Shows message in the message area. */
    public void setCustomErrorMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(VISIBLE);
    }

    /** Volume icon: on, or muted when false. */
    public void setIconVolume(boolean on) {
        messageView.setCompoundDrawablesRelativeWithIntrinsicBounds(on ? R.drawable.video_player_play_arrow : R.drawable.ic_cancel_black_24dp, 0, 0, 0);
    }

    /** Marks the message as a volume boost. */
    public void setHighlight(boolean highlight) {
        messageView.setTextColor(highlight ? Color.YELLOW : Color.WHITE);
    }

    /** While locked the controller stays hidden. */
    public void setIconLock(boolean locked) {
        controller.setVisibility(locked ? GONE : VISIBLE);
    }
}
