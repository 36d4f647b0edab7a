package results;

import android.content.Intent;

/** An activity that starts activities and hands each result to the listener given with it. */
public interface ActivityResultHost {
    void startActivityForResultWithListener(Intent intent, int requestCode, ActivityResultListener listener);
}
