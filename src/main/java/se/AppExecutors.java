package se;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Executors of the file screens: one thread for file operations, a pool for the rest. */
public final class AppExecutors {
    public static final Executor FILE_OPERATIONS = Executors.newSingleThreadExecutor();
    public static final Executor BACKGROUND = Executors.newFixedThreadPool(2);
}
