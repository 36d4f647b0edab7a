package enums;

/**
 * The app's enum values are constants counted from 1; this gives their zero-based position.
 */
public final class EnumUtil {
    public static int ordinal(int constant) {
        if (constant == 0) throw new NullPointerException();
        return constant - 1;
    }
}
