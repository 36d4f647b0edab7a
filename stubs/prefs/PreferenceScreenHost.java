// Stand-in for AndroidX PreferenceFragmentCompat.OnPreferenceStartScreenCallback: the activity opens a nested preference screen.
package prefs;

import androidx.preference.PreferenceScreen;

public interface PreferenceScreenHost {
    void showPreferenceScreen(PreferenceScreen screen);
}
