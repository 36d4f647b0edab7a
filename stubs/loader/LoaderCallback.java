// Stand-in for ExoPlayer's Loader.Callback.
package loader;

import java.io.IOException;

import loading.RetryAction;

/**
 * Has no onLoadCompleted, unlike ExoPlayer's callback.
 */
public interface LoaderCallback {
    void onProgressChanged(LoadTask task, long elapsedMs, long loadMs);

    void onLoadCanceled(LoadTask task, long elapsedMs, long loadMs, boolean released);

    RetryAction onLoadError(LoadTask task, long elapsedMs, long loadMs, IOException error, int errorCount);
}
