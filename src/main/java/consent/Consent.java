package consent;

import android.content.SharedPreferences;

import prefs.AppPrefs;

/** Whether the user has accepted the current policy. */
public final class Consent {
    public static boolean isAccepted() {
        return ((SharedPreferences) AppPrefs.store.preferences).getInt("currentAcceptedPolicyVersion", 0) >= 2;
    }
}
