package consentsdk;

import consent.ConsentFormCallback;

/**
 * Stand-in for the consent SDK's form; the SDK never loads one, so showing closes it at once.
 */
public final class ConsentForm {
    public void show(Object host, ConsentFormCallback callback) {
        callback.onFormDismissed();
    }
}
