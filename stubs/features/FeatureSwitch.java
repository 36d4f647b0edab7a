// Stand-in for a renamed library feature switch, off unless turned on.
package features;

public final class FeatureSwitch {
    public static boolean on;

    public static boolean isOn() {
        return on;
    }
}
