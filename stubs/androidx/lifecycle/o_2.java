// Stand-in for AndroidX Lifecycle (renamed o): the lifecycle that observers are added to.
package androidx.lifecycle;

public interface o_2 {
    /** Adds an observer that follows this lifecycle. */
    void a(Object observer);

    void removeObserver(Object observer);

    default void addObserver(Object observer) {
        a(observer);
    }
}
