package enums;

/** Helpers for the app's enum constants counted from 1. */
public final class EnumSupport {
    public static int ordinal(int constant) {
        return EnumUtil.ordinal(constant);
    }

    public static boolean matches(int constant, int expected) {
        return constant == expected;
    }
}
