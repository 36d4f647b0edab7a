/*
 * Declares one callback, onContentReady, that hands a ProviderHolder to implementers.
 */
package listeners;

public interface ContentListener {

    void onContentReady(final ProviderHolder provider);
}
