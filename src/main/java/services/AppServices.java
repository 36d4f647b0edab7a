/*
 * Lazily creates one process-wide AppServices whose storage is a PathProvider built from the
 * application instance.
 */
package services;

import paths.PathProvider;
import valnonix.apps.vd.application.MyApplication;

/** App-wide services the downloads use. */
public final class AppServices {
    private static AppServices instance;
    public final Object storage = new PathProvider(MyApplication.getInstance());

    /**
     * Synchronized, so two threads calling at once cannot create two instances.
     */
    public static synchronized AppServices getInstance() {
        if (instance == null) instance = new AppServices();
        return instance;
    }
}
