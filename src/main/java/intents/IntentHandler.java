package intents;

import android.content.Intent;

/**
 * Takes the broadcasts a receiver forwards.
 */
public interface IntentHandler {
    void handle(Intent intent);
}
