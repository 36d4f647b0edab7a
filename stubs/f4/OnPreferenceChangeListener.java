// Stand-in for AndroidX Preference.OnPreferenceChangeListener: may refuse a new value.
package f4;

import androidx.preference.Preference;

public interface OnPreferenceChangeListener {
    /** Returns false to keep the old value. */
    boolean c(Preference preference, Object newValue);
}
