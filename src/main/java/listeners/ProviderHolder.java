package listeners;

/**
 * Hands out an object made on first use.
 */
public interface ProviderHolder {
    Object get();
}
