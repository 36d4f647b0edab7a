package app.consent;

import android.util.Log;

import consent.ConsentManager;

/** Gets the outcome of showing the consent form: 0 no information, 1 loading, 2 not required, 3 shown or no form. */
public final class ConsentResultListener {
    public ConsentResultListener(ConsentManager manager, int kind) {
    }

    public void onResult(int code) {
        Log.i("Consent", "consent form result " + code);
    }
}
