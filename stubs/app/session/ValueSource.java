// Stand-in for the measurement SDK value source: a value told its read time.
package app.session;

/**
 * A value that can be told the time it is read at.
 */
public interface ValueSource {
    /** Tells the source the time, in milliseconds, of the coming read. */
    void setTimestamp(long timestamp);
}
