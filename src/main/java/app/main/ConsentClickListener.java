/*
 * Handles clicks on the consent settings screen, with the constructor's action code choosing the
 * behaviour. Action 0 saves consent: it turns on personalized ads, stores accepted policy version
 * 2 and then queues a follow-up action for the fragment. Any other code only hides the soft
 * keyboard.
 */
package app.main;

import android.content.SharedPreferences;
import android.view.View;

import keyboard.KeyboardUtils;

import prefs.PreferenceStore;

import settings.AppSettings;

import utils.MainThreadExecutor;

public final class ConsentClickListener implements View.OnClickListener {
    public final ConsentSettingsFragment fragment;
    /**
     * 0 means "save consent". Every other value, for example 1, means "hide the keyboard".
     */
    public final int action;

    public ConsentClickListener(ConsentSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                PreferenceStore store = AppSettings.store;
                store.setBooleanPref("userConsentSettingsPersonalizeAds", true);
                SharedPreferences prefs = (SharedPreferences) store.sharedPreferences;
                // This writes through the raw SharedPreferences rather than the store helper.
                // apply() updates memory at once and writes to disk in the background.
                prefs.edit().putInt("currentAcceptedPolicyVersion", 2).apply();


                ConsentSettingsFragment f = this.fragment;

                // The follow-up on the fragment goes through MainThreadExecutor after both
                // preferences are set.
                MainThreadExecutor.execute(new androidx.activity.DeferredAction(f, 11));
                return;
            default:
                // requireActivity throws if the fragment is not attached, so this branch needs a
                // live activity.
                KeyboardUtils.hideKeyboard(this.fragment.requireActivity());
        }
    }
}
