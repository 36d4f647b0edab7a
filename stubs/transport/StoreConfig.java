// Stand-in for a transport event-store config.
package transport;

public final class StoreConfig {
    public static final StoreConfig defaults = new StoreConfig();
}
