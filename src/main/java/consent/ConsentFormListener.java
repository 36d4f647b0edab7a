package consent;

/**
 * Waits in ConsentManager.formListeners for a loaded consent form.
 */
public interface ConsentFormListener {
}
