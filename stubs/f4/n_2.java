// Stand-in for AndroidX Preference.OnPreferenceChangeListener (renamed f4.n): may refuse a new value.
package f4;

import androidx.preference.Preference;

public interface n_2 {
    /** Returns false to keep the old value. */
    boolean c(Preference preference, Object newValue);
}
