package results;

import android.content.Intent;

/**
 * Receives the result of an activity started for a result.
 */
public interface ActivityResultListener {
    void onActivityResult(int resultCode, Intent data);

    /** The same as onActivityResult, under the name the settings screen calls. */
    default void onResult(int resultCode, Intent data) {
        onActivityResult(resultCode, data);
    }
}
