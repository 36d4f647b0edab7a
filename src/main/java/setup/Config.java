package setup;

/**
 * The process-wide configuration, set once at startup.
 */
public final class Config {
    public final long createdAt = System.currentTimeMillis();
}
