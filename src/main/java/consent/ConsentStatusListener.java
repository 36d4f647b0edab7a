package consent;

/**
 * Waits in ConsentManager.listeners for the consent status.
 */
public interface ConsentStatusListener {
}
