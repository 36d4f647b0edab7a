// Stand-in for the measurement SDK log-type enum helper: log type number to ordinal.
package enums;

public final class EnumIndex {
    public static int ordinalOf(int logType) {
        return Math.max(0, Math.min(logType - 1, 4));
    }
}
