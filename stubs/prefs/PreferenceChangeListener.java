// Stand-in for AndroidX Preference.OnPreferenceChangeListener in the form some callers implement.
package prefs;

import androidx.preference.Preference;

import f4.OnPreferenceChangeListener;

public interface PreferenceChangeListener extends OnPreferenceChangeListener {
    boolean onPreferenceChange(Preference preference, Object newValue);

    @Override
    default boolean c(Preference preference, Object newValue) {
        return onPreferenceChange(preference, newValue);
    }
}
