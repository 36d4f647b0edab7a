// Stand-in for the consent SDK's consent form: shows itself and reports to the listener.
package w8;

import app.consent.ConsentResultListener;

public class ConsentForm {
    public void show(Object activity, ConsentResultListener listener) {
        listener.onResult(3);
    }
}
