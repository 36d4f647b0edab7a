// Stand-in for AndroidX Lifecycle: the lifecycle that observers are added to.
package androidx.lifecycle;

public interface Lifecycle {
    /** Adds an observer that follows this lifecycle. */
    void addObserver(Object observer);

    void removeObserver(Object observer);
}
