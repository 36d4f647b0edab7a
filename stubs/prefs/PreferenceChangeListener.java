// Stand-in for AndroidX Preference.OnPreferenceChangeListener in the form some callers implement.
package prefs;

import androidx.preference.Preference;

import f4.n_2;

public interface PreferenceChangeListener extends n_2 {
    boolean onPreferenceChange(Preference preference, Object newValue);

    @Override
    default boolean c(Preference preference, Object newValue) {
        return onPreferenceChange(preference, newValue);
    }
}
