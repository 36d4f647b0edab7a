// Stand-in for Media3 TimestampAdjuster
package mediautil;

public class TimestampAdjuster {
    public long offset;

    /** Converts a 90 kHz timestamp to microseconds plus the offset. */
    public long adjust(long pts) {
        return pts * 1000000L / 90000L + offset;
    }
}
