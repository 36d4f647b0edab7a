/*
 * Writes the switch's checked state to the userConsentSettingsAllowStatistics preference on every
 * change.
 */
package app.main;

import android.widget.CompoundButton;

import settings.AppSettings;

public final class StatisticsToggleListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppSettings.store.setBooleanPref("userConsentSettingsAllowStatistics", isChecked);
    }

}
