package reset;

import app.downloader2.DownloadHelper;

import valnonix.apps.vd.activity.PinEnterActivity;

/** After a correct recovery answer: forgets the PIN and asks for a new one. */
public final class ResetCallback implements Runnable {
    public final PinEnterActivity activity;

    public ResetCallback(PinEnterActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DownloadHelper.sharedConfig.prefs.edit().remove("PASSCODE").apply();
        activity.pinMode = 0;
        activity.setPin("");
        activity.updateTitle();
        activity.updateForgotVisibility();
    }
}
