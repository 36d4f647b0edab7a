// Stand-in for AndroidX Lifecycle: the lifecycle that observers are added to.
package androidx.lifecycle;

public interface Lifecycle {
    /** Adds an observer that follows this lifecycle. */
    void addObserver(Object observer);

    void removeObserver(Object observer);

    /** Lifecycle states in order. */
    enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        /** Whether this state is at least the given one. */
        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }
}
