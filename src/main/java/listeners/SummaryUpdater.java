package listeners;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import f4.OnPreferenceChangeListener;

/** Shows the chosen entry of a list preference as its summary; the value is always accepted. */
public final class SummaryUpdater implements OnPreferenceChangeListener {
    public SummaryUpdater(int kind) {
    }

    @Override
    public boolean c(Preference preference, Object newValue) {
        ListPreference list = (ListPreference) preference;
        list.setSummary(list.mEntries[list.findIndexOfValue((String) newValue)]);
        return true;
    }
}
