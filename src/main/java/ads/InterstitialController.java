package ads;

import android.app.Activity;

/**
 * One interstitial layer: loads its ad and shows it when loaded.
 */
public interface InterstitialController {
    void loadIfNeeded();

    /** Shows the loaded ad; false when none is loaded. */
    boolean show(Activity activity, String eventName);

    void cancelPendingLoad();

    void destroy();
}
