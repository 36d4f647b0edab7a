// Stand-in for Firebase Analytics feature flags
package app.session;

public class Flags {
    public static final String TRIGGER_REGISTRATION = "measurement.rb.attribution.enable_trigger_redaction";
}
