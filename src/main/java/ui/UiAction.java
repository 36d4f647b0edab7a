package ui;

import valnonix.apps.vd.activity.PinEnterActivity;

/** Shows a wrong PIN on the PIN screen: the dots shake and the entry is cleared. */
public final class UiAction implements Runnable {
    public final PinEnterActivity activity;

    public UiAction(PinEnterActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dotContainer.setTranslationX(24f);
        activity.dotContainer.animate().translationX(0f).setDuration(300).start();
        activity.setPin("");
    }
}
