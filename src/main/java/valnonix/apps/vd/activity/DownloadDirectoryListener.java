/*
 * Lets the user change the download directory, except while any download is active, when it only
 * shows an error dialog. Otherwise it builds a new storage request on the settings fragment,
 * records the clicked preference as its owner, and opens a StorageChooserDialog with it.
 */
package valnonix.apps.vd.activity;

import androidx.preference.Preference;

import dialogs.DialogHelper;

import valnonix.apps.avd.R;
import valnonix.apps.vd.application.MyApplication;

import prefs.PreferenceClickListener;

import app.settings.ItemHelper;

import support.StorageChooserDialog;

public final class DownloadDirectoryListener implements PreferenceClickListener {
    public final SettingsActivity.SettingsFragment settingsFragment;

    public DownloadDirectoryListener(SettingsActivity.SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        if (SettingsActivity.hasActiveDownloads()) {
            DialogHelper.createMessageDialog(preference.mContext, R.string.errorDialogTitle, R.string.cantChangeStorageDialogSummary).show();
        } else {
            // The request is kept on the fragment because the fragment's
            // onRequestPermissionsResult reads storageRequest to run its pending task.
            // permissionHelper is created in onAttach, so the fragment must be attached by this
            // point.
            settingsFragment.storageRequest = new ItemHelper(settingsFragment.permissionHelper);
            settingsFragment.storageRequest.owner = preference;

            new StorageChooserDialog(settingsFragment.requireActivity(), MyApplication.getInstance().getComponent(), settingsFragment.storageRequest, true).show();
        }
    }
}
