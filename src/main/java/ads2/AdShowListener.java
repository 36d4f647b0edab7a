/*
 * Declares a single callback, onAdShown, taking no arguments and returning nothing.
 */
package ads2;

public interface AdShowListener {

    void onAdShown();
}
