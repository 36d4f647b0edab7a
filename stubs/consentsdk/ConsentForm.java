// Stand-in for the UMP consent SDK's form: the SDK never loads one, so showing closes it at once.
package consentsdk;

import consent.ConsentFormCallback;

public final class ConsentForm {
    public void show(Object host, ConsentFormCallback callback) {
        callback.onFormDismissed();
    }
}
