// Stand-in for a library feature flag: off.
package qe;

public class FeatureFlag {
    public boolean isEnabled() {
        return false;
    }
}
