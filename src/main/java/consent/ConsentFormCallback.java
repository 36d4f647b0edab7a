package consent;

/**
 * Told when the consent form closes: the manager no longer holds the form.
 */
public final class ConsentFormCallback {
    public final ConsentManager manager;
    public final int kind;

    public ConsentFormCallback(ConsentManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    public void onFormDismissed() {
        manager.consentForm = null;
    }
}
