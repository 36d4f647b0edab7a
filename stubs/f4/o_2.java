// Stand-in for AndroidX Preference.OnPreferenceClickListener (renamed f4.o): runs when a preference is tapped.
package f4;

import androidx.preference.Preference;

public interface o_2 {
    void e(Preference preference);
}
