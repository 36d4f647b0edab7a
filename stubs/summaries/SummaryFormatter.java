// Stand-in for AndroidX Preference.SummaryProvider.
package summaries;

import androidx.preference.Preference;

public interface SummaryFormatter {
    CharSequence provideSummary(Preference preference);
}
