// Stand-in for library code (key derivation)
package kn;

public class j_2 {
    public static Object u0(Object value) {
        return value;
    }
}
