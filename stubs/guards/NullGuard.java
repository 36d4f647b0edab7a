// Stand-in for Kotlin's Intrinsics.checkNotNullParameter.
package guards;

public final class NullGuard {
    public static void requireParam(Object value, String name) {
        if (value == null) {
            // Kotlin's message also names the calling method; this one does not.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
