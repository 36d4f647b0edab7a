// Stand-in for AndroidX Preference.OnPreferenceClickListener in the form some callers implement.
package prefs;

import androidx.preference.Preference;

import f4.OnPreferenceClickListener;

public interface PreferenceClickListener extends OnPreferenceClickListener {
    void onPreferenceClick(Preference preference);

    @Override
    default void e(Preference preference) {
        onPreferenceClick(preference);
    }
}
