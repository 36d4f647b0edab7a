package timing;

import app.tasks.AppContext;

/**
 * The time source of scheduled work: the system clock.
 */
public final class TimeProviders {
    public static final AppContext DEFAULT = new AppContext(10);
}
