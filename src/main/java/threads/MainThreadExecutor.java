package threads;

/**
 * The main-thread runner under the name the ad code uses.
 */
public final class MainThreadExecutor extends utils.MainThreadExecutor {
}
