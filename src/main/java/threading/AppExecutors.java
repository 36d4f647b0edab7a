/*
 * Holds one shared fixed pool of three threads; further tasks wait in a queue until a thread is
 * free.
 */
package threading;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared background executors.
 */
public class AppExecutors {
    public static final Executor network = Executors.newFixedThreadPool(3);
}
