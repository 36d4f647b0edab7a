// Stand-in for a library feature switch, off unless turned on.
package features;

public final class FeatureSwitch {
    public static boolean on;

    public static boolean isOn() {
        return on;
    }
}
