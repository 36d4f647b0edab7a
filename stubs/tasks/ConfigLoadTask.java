// Stand-in for the consent SDK's information request (ConfigLoadTask): nothing is fetched, so it reports failure on the main thread.
package tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.AdsManager;
import callbacks.SessionCallback;
import com.google.android.gms.internal.ads.x1_2;
import loading.LoadCallback;

public final class ConfigLoadTask implements Runnable {
    final SessionCallback failure;

    public ConfigLoadTask(AdsManager manager, Activity activity, x1_2 config, LoadCallback success,
            SessionCallback failure, int kind, boolean debug) {
        this.failure = failure;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> failure.onFailure("Consent information is not available"));
    }
}
