package app.playersettings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Player choices remembered between videos: orientation mode (1 follow the video, 2 free, 3 decide
 * on the first frame), speed, and the ids of the last chosen subtitle and audio tracks ("#none": no
 * subtitles).
 */
public final class PlayerSettings {
    public final SharedPreferences store;
    public int orientationMode;
    public float playbackSpeed;
    public String subtitleTrackId;
    public String audioTrackId;

    public PlayerSettings(Context context) {
        store = context.getSharedPreferences("videoPlayerSettings", 0);
        orientationMode = store.getInt("orientationMode", 3);
        playbackSpeed = store.getFloat("playbackSpeed", 1f);
        subtitleTrackId = store.getString("subtitleTrackId", "#none");
        audioTrackId = store.getString("audioTrackId", null);
    }

    /** Stores the current choices. */
    public void save() {
        store.edit().putInt("orientationMode", orientationMode).putFloat("playbackSpeed", playbackSpeed)
                .putString("subtitleTrackId", subtitleTrackId).putString("audioTrackId", audioTrackId).apply();
    }
}
