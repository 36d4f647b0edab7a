// Stand-in for ExoPlayer's Loader.
package loader;

import loading.RetryAction;

public final class TaskLoader {
    public static final RetryAction NO_RETRY = new RetryAction();
}
