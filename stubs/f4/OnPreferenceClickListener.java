// Stand-in for AndroidX Preference.OnPreferenceClickListener: runs when a preference is tapped.
package f4;

import androidx.preference.Preference;

public interface OnPreferenceClickListener {
    void e(Preference preference);
}
