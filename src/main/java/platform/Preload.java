package platform;

/**
 * Marks that preloading was set up for the process.
 */
public final class Preload {
}
