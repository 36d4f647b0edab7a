// Stand-in for the measurement SDK log-type switch map: ordinal to level case.
package measurement;

public final class LogTypeSwitch {
    public static final int[] MAP = {1, 2, 3, 4, 5};
}
