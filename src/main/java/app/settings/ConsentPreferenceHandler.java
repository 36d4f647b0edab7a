/*
 * Handles the consent entries on the settings screen. A change to the ad-personalisation
 * preference is refused, and an information dialog is shown instead. A click fetches the consent
 * information and the form manager from the w8 component registry for the activity. It then either
 * posts an outcome code to a ConsentResultListener, starts loading consent data in the background,
 * or shows the stored consent form.
 */
package app.settings;

import app.session.i3_2;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.google.android.gms.internal.ads.x1_2;

import consent.ConsentManager;
import app.consent.ConsentResultListener;
import app.dialogs.DialogFactory;

import f4.OnPreferenceChangeListener;
import f4.OnPreferenceClickListener;

import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.SettingsActivity;

import n4.i;

import w8.ConsentForm;
import w8.Lazy;
import w8.FormManager;
import w8.q0_2;

public final class ConsentPreferenceHandler implements OnPreferenceChangeListener, OnPreferenceClickListener {
    public final ConsentManager consentHandler;
    public final SettingsActivity.SettingsFragment owner;

    public ConsentPreferenceHandler(SettingsActivity.SettingsFragment owner, ConsentManager consentHandler) {
        this.owner = owner;
        this.consentHandler = consentHandler;
    }

    @Override
    public boolean c(Preference preference, Object newValue) {
        // Returning false rejects the new value, so the preference keeps its old state and the
        // dialog only explains it.
        FragmentActivity activity = this.owner.requireActivity();
        this.consentHandler.getClass();
        DialogFactory.createInfoDialog(activity, R.string.userConsentSettingsPersonalizeAdsDialogTitle, R.string.userConsentSettingsPersonalizeAdsDialogSummary).show();
        return false;
    }

    /**
     * Each early outcome is posted to the listener on w8.MainThread.handler with a distinct code, 0 to 3,
     * checked in this order.
     */
    @Override
    public void e(Preference preference) {
        FragmentActivity activity = this.owner.requireActivity();
        ConsentManager manager = this.consentHandler;
        manager.getClass();
        ConsentResultListener listener = new ConsentResultListener(manager, 1);
        FormManager formManager = (FormManager) ((Lazy) w8.Components.get(activity).formManager).get();
        formManager.getClass();
        w8.MainThread.check();
        q0_2 consentInfo = (q0_2) ((Lazy) w8.Components.get(activity).consentInformation).get();
        // Without consent information nothing else can be checked, so code 0 is posted and the
        // click ends.
        if (consentInfo == null) {
            w8.MainThread.handler.post(new w8.ResultTask(listener, 0));
            return;
        }
        // Code 1 is posted when consentInfo.c.c holds nothing and consentInfo.a() is not 2. A
        // background load starts only if consentInfo.c() is true and no load is already flagged.
        if (consentInfo.c.c.get() == null && consentInfo.a() != 2) {
            w8.MainThread.handler.post(new w8.ResultTask(listener, 1));
            if (consentInfo.c()) {
                boolean loading;
                // The in-progress flag g is read under the e lock, so the check agrees with
                // whatever sets it.
                synchronized (consentInfo.e) {
                    loading = consentInfo.g;
                }
                if (!loading) {
                    // Start loading the form in the background.
                    consentInfo.b(true);
                    x1_2 adsHelper = consentInfo.h;
                    // The success and failure callbacks both receive consentInfo. The task runs on
                    // the loader's executor, so this method returns before loading ends.
                    s7.e_2 successListener = new s7.e_2(consentInfo, 9);
                    jm.n_2 failureListener = new jm.n_2(consentInfo, 25);
                    w8.Components loader = consentInfo.b;
                    loader.getClass();
                    i3_2 loadTask = new i3_2(loader, activity, adsHelper, successListener, failureListener, 5, false);
                    loader.executor.execute(loadTask);
                    return;
                }
            }
            // Reached when a load is already flagged or consentInfo.c() is false; these calls run
            // on consentInfo without starting a new load.
            consentInfo.c();
            consentInfo.d();
            return;
        }
        if (consentInfo.a() == 2) {
            w8.MainThread.handler.post(new w8.ResultTask(listener, 2));
            return;
        }
        // Only a stored form is shown, with the same listener. Afterwards a follow-up task is
        // queued on the form manager's executor.
        ConsentForm form = formManager.form.get();
        if (form == null) {
            w8.MainThread.handler.post(new w8.ResultTask(listener, 3));
            return;
        }
        form.show(activity, listener);
        i task = new i(formManager, 20);
        formManager.executor.execute(task);
    }
}
