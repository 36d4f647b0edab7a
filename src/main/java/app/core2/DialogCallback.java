package app.core2;

/** Runs when a dialog's button is pressed. */
public interface DialogCallback {
    void invoke();
}
