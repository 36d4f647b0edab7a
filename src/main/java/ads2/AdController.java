/*
 * Declares two operations, loadAd and destroy, for ad controllers to implement.
 */
package ads2;

public interface AdController {

    void loadAd();

    void destroy();
}
