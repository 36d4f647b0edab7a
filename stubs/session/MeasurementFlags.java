// Stand-in for measurement SDK flag names (renamed).
package session;

public final class MeasurementFlags {
    public static final String TRIGGERS = "measurement.triggers_available";
}
