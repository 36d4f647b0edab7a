package setup;

/**
 * The process-wide configuration, set once at startup; its presence marks the setup as done.
 */
public final class Config {
}
