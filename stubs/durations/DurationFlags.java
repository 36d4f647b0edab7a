// Stand-in for Kotlin's Duration assertion switch.
package durations;

public final class DurationFlags {
    public static final int assertions = 0;
}
