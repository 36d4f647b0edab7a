// Stand-in for AndroidX Lifecycle.State (renamed n): lifecycle states in order.
package androidx.lifecycle;

public enum n_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    /** Whether this state is at least the given one. */
    public boolean a(n_2 state) {
        return compareTo(state) >= 0;
    }
}
