// Stand-in for Media3 PlayerControlView: its settings pop-up lists audio and text tracks.
package playerui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import player.TrackSelectionParams;

public class PlayerControls extends FrameLayout {
    public Player player;
    /** The settings pop-up. */
    public final PopupWindow dialog = new PopupWindow();
    /** Shown under the settings entries: names[0] audio, names[1] text track. */
    public final TrackOptions trackOptions = new TrackOptions();
    public View anchor;
    public Object audioTracks;
    public Object textTracks;

    public PlayerControls(Context context) {
        super(context);
    }

    /** The player the controls drive. */
    public interface Player {
        boolean isCommandAvailable(int command);

        TrackSelectionParams getTrackSelectionParameters();

        void setTrackSelectionParameters(TrackSelectionParams params);
    }

    public static final class TrackOptions {
        public Object names = new String[2];
    }

    /** Hides the controls. */
    public static void hide(PlayerControls controls) {
        controls.setVisibility(View.GONE);
    }

    /** Shows the track list in the pop-up under anchor. */
    public void show(Object tracks, View anchor) {
        dialog.dismiss();
        dialog.showAsDropDown(anchor);
    }
}
