package common;

/**
 * Small checks the media code shares.
 */
public final class PlayerConstants {
    /** Whether both are null or equal. */
    public static boolean equalsSafe(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
