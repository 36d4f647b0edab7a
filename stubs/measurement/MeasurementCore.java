// Stand-in for the measurement SDK service core: owns the log channels.
package measurement;

public class MeasurementCore {
    public final LogChannel verboseLog = new LogChannel();
    public final LogChannel importantError = new LogChannel();
    public final LogChannel plainError = new LogChannel();
    public final LogChannel flaggedError = new LogChannel();
    public final LogChannel importantWarning = new LogChannel();
    public final LogChannel plainWarning = new LogChannel();
    public final LogChannel flaggedWarning = new LogChannel();
    public final LogChannel infoLog = new LogChannel();
    public final LogChannel debugLog = new LogChannel();

    public MeasurementCore log() {
        return this;
    }
}
