/*
 * Click and change handlers for the settings screen, where kind chooses what a click does. A click
 * can open the system notification settings, the ad-block settings with an empty page URL, the
 * privacy policy in a browser, the PIN screen, the feedback screen, or the directory-import flow.
 * Kind 3 instead calls a helper and stores a preference value. The change handler does not depend
 * on kind: it updates a list preference's summary to the chosen entry.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import f4.OnPreferenceChangeListener;
import f4.OnPreferenceClickListener;

import store.PreferenceStore;

import valnonix.apps.avd.R;
import valnonix.apps.libcommon.adblock.activity.AdBlockSettingsActivity;
import valnonix.apps.vd.activity.FeedBackActivity;
import valnonix.apps.vd.activity.PinEnterActivity;
import valnonix.apps.vd.activity.SettingsActivity;

import app.common.CommonUtils;
import app.downloader2.DownloadHelper;
import settings.AppSettings;
import app.text.DefaultsHolder;
import app.util.AppUtils;

public final class SettingsClickHandler implements OnPreferenceChangeListener, OnPreferenceClickListener {
    public final int kind;
    public final SettingsActivity.SettingsFragment owner;

    public SettingsClickHandler(SettingsActivity.SettingsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void e(Preference preference) {
        SettingsActivity.SettingsFragment fragment = this.owner;
        switch (this.kind) {
            case 0:
                // Opens the system page for this app's notification settings, identified by the
                // app's package name.
                Context context2 = fragment.requireContext();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context2.getPackageName());
                context2.startActivity(intent);
                return;
            case 2:
                Context context3 = fragment.requireContext();
                int activityId = AdBlockSettingsActivity.FLAG_NONE;
                Intent intent2 = new Intent(context3, AdBlockSettingsActivity.class);
                Bundle bundle = new Bundle();
                // The ad-block screen receives an empty string as its current-page URL.
                bundle.putString("CURRENT_PAGE_URL_PARAM", "");
                intent2.putExtras(bundle);
                context3.startActivity(intent2);
                return;
            case 3:
                com.bumptech.glide.WebHelpers.J(fragment.requireContext());
                // Stores "video_downloader_pro" under "in_house_settings" after the helper call.
                PreferenceStore.put("in_house_settings", "video_downloader_pro");
                return;
            case 4:
                Context context5 = fragment.requireContext();
                String string = "https://privacy.example/policy/privacy_policy.html";
                // Prefer Chrome, then fall back to any browser.
                if (AppUtils.startViewIntent(context5, string, "com.android.chrome") || AppUtils.startViewIntent(context5, string, null)) {
                    return;
                }
                CommonUtils.showToast(context5, R.string.webBrowserNotFound);
                return;
            case 5:
                ComponentActivity activity = fragment.requireActivity();
                DownloadHelper.getInstance().getClass();
                // The PIN screen opens with mode 4 and request code 1002 only when shared config
                // exists; otherwise the click does nothing.
                if (DownloadHelper.hasSharedConfig()) {
                    activity.startActivityForResult(PinEnterActivity.createIntent(activity, 4), 1002);
                    return;
                }
                return;
            case 6:
                Context context7 = fragment.requireContext();
                // The URL comes from the intent that launched the settings activity and is
                // forwarded only when it is not empty.
                String stringExtra = fragment.requireActivity().getIntent().getStringExtra("current_page_url");
                int activityId2 = FeedBackActivity.ACTIVITY_ID;
                Intent intent3 = new Intent(context7, FeedBackActivity.class);
                if (DefaultsHolder.isNotEmpty(stringExtra)) {
                    intent3.putExtra("current_page_url", stringExtra);
                }
                context7.startActivity(intent3);
                return;
            case 7:
                fragment.getClass();
                // Once the user has chosen not to see the migration info, the picker opens
                // directly. Otherwise the dialog is shown, and its button opens the picker through
                // DialogClickListener kind 0.
                if (AppSettings.instance.getBoolean("dontShowMigrationInfoDialog", false)) {
                    fragment.openDirectoryPicker();
                    return;
                } else {
                    com.bumptech.glide.WebHelpers.createMigrationDialog(fragment.requireContext(), R.string.migrationInfoDialogTitleImport, new DialogClickListener(fragment, 0)).show();
                    return;
                }
            // Kind 1, and any kind not listed above, opens the PIN screen with mode 2 and does not
            // wait for a result.
            default:
                Context context8 = fragment.requireActivity();
                context8.startActivity(PinEnterActivity.createIntent(context8, 2));
                return;
        }
    }

    /**
     * Sets the preference's display text to the entry at findIndexOfValue(value) for the chosen
     * value. Always returns true.
     */
    @Override
    public boolean c(Preference preference, Object newValue) {
        this.owner.getClass();
        ListPreference listPreference = (ListPreference) preference;
        String value = (String) newValue;
        // For entries {"Low", "High"} with values {"1", "2"}, choosing "2" gives index 1, so the
        // summary becomes "High".
        CharSequence entry = listPreference.mEntries[listPreference.findIndexOfValue(value)];
        listPreference.setSummary(entry);
        return true;
    }
}
