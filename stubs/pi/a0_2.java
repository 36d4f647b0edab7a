// Stand-in for Kotlin library code (listener registry)
package pi;

public class a0_2 {
    public final Set a_3 = new Set();
    public final Bus b = new Bus();

    /** Registered entries. */
    public static class Set {
        final java.util.HashSet items = new java.util.HashSet();

        public boolean a(Object item) {
            return items.contains(item);
        }

        public void g(Object item) {
            items.remove(item);
        }
    }

    /** Event sink. */
    public static class Bus {
        public void a(Object event) {
        }
    }
}
