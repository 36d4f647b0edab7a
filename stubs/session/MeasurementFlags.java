// Stand-in for measurement SDK flag names.
package session;

public final class MeasurementFlags {
    public static final String TRIGGERS = "measurement.triggers_available";
}
