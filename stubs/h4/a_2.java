// Stand-in for a Kotlin/Guava helper that casts a listener.
package h4;

public final class a_2 {
    public static void w(Object value) {
    }
}
