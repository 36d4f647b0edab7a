// Stand-in for a library's global hooks (provider, callback, factory) and its executor.
package app.util;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class ServiceRegistry {
    public static Object provider;
    public static Object callback;
    public static Object factory;

    public static Executor executor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
