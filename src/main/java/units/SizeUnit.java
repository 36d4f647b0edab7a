/*
 * Byte size units in binary multiples: each is 1024 times the one before, so MEGA_BYTE holds
 * 1048576 bytes.
 */
package units;

/** Byte size units with their labels. */
public enum SizeUnit {
    BYTE(1L, "B"), KILO_BYTE(1024L, "KB"), MEGA_BYTE(1024L * 1024, "MB"), GIGA_BYTE(1024L * 1024 * 1024, "GB");

    public final long bytes;
    public final String label;

    SizeUnit(long bytes, String label) {
        this.bytes = bytes;
        this.label = label;
    }
}
