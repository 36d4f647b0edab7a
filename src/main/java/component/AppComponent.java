package component;

import android.app.Application;

import app.media.support.CompositeCallbacks;

/**
 * The application's shared component: the application and the callbacks its requests use.
 */
public final class AppComponent {
    public static final Object lock = new Object();

    public Application application;
    public CompositeCallbacks callbacks;
}
