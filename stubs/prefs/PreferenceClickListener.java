// Stand-in for AndroidX Preference.OnPreferenceClickListener in the form some callers implement.
package prefs;

import androidx.preference.Preference;

import f4.o_2;

public interface PreferenceClickListener extends o_2 {
    void onPreferenceClick(Preference preference);

    @Override
    default void e(Preference preference) {
        onPreferenceClick(preference);
    }
}
