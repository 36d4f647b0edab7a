// Stand-in for a renamed library feature flag: off.
package qe;

public class FeatureFlag {
    public boolean isEnabled() {
        return false;
    }
}
