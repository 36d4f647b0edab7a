/*
 * Vetoes any change to the PIN lock switch while a download is active: it shows an error dialog
 * and returns false so the new value is not stored; otherwise it returns true and the change goes
 * through.
 */
package valnonix.apps.vd.activity;

import androidx.preference.Preference;

import dialogs.DialogHelper;

import valnonix.apps.avd.R;

import prefs.PreferenceChangeListener;

public final class PinLockChangeListener implements PreferenceChangeListener {
    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        if (SettingsActivity.hasActiveDownloads()) {
            DialogHelper.createMessageDialog(preference.mContext, R.string.errorDialogTitle, R.string.cantChangePinSettingsDialogSummary).show();
            return false;
        }
        return true;
    }
}
