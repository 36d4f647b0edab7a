// Stand-in for Kotlin's enum-ordinal mapping: value n has ordinal n - 1.
package x;

public final class EnumSupport {
    public static int ordinal(int value) {
        return value - 1;
    }
}
