package results;

import android.content.Intent;

/**
 * An activity that starts other activities and hands each result to the callback given with it.
 */
public interface ResultHost {
    void startActivityWithCallback(Intent intent, int requestCode, ActivityResultListener callback);
}
