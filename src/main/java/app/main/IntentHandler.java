/*
 * Both main fragments implement this to receive intents and back presses.
 */
package app.main;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);

    boolean onBackPressed();
}
