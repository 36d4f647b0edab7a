/*
 * Gives every caller the same ProgressMap, created at class load.
 */
package progresscache;

/** The shared progress map. */
public final class ProgressCache {
    static final ProgressMap instance = new ProgressMap();

    public static ProgressMap getInstance() {
        return instance;
    }
}
