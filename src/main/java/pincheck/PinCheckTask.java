package pincheck;

import android.app.Activity;

import app.downloader2.DownloadHelper;

import config.SharedConfig;

import pinsettings.PinLockSettings;

import valnonix.apps.vd.activity.PinEnterActivity;

/**
 * Checks a complete 4-digit entry for the screen's mode: 0 takes a new PIN, 3 confirms it, 2
 * verifies the old PIN before a new one, 1 verifies and turns the lock off, 4 unlocks.
 */
public final class PinCheckTask implements Runnable {
    public final PinEnterActivity activity;

    public PinCheckTask(PinEnterActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PinEnterActivity a = activity;
        String pin = a.enteredPin;
        // Later key presses at full length post more checks; only the first one acts.
        if (pin.length() != 4) {
            return;
        }
        SharedConfig config = DownloadHelper.sharedConfig;
        switch (a.pinMode) {
            case 0:
                a.pendingPin = pin;
                showStep(a, 3);
                return;
            case 3:
                if (pin.equals(a.pendingPin)) {
                    config.setPin(pin);
                    config.markActive();
                    finish(a);
                } else {
                    a.pendingPin = "";
                    a.showPinError();
                    showStep(a, 0);
                }
                return;
            default:
                if (!config.checkPin(pin)) {
                    a.showPinError();
                    return;
                }
                config.markActive();
                if (a.pinMode == 2) {
                    showStep(a, 0);
                    return;
                }
                if (a.pinMode == 1) {
                    config.prefs.edit().remove("PASSCODE").apply();
                    PinLockSettings.store.setBooleanPref("pinLockEnable", false);
                }
                finish(a);
        }
    }

    static void showStep(PinEnterActivity a, int mode) {
        a.pinMode = mode;
        a.setPin("");
        a.updateTitle();
        a.updateForgotVisibility();
    }

    static void finish(PinEnterActivity a) {
        a.setResult(Activity.RESULT_OK);
        a.finish();
    }
}
