// Stand-in for the Kotlin enum helper (x.e): value n has ordinal n - 1.
package x;

public final class e_2 {
    public static int d(int value) {
        return value - 1;
    }
}
