// Stand-in for AndroidX LifecycleRegistry: keeps the owner's state and tells observers when it starts, resumes and stops.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry implements Lifecycle {
    public final LifecycleOwner owner;
    public n_2 b = n_2.INITIALIZED;
    final ArrayList<Object> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(Object observer) {
        observers.add(observer);
        if (observer instanceof DefaultLifecycleObserver && b.a(n_2.STARTED)) {
            ((DefaultLifecycleObserver) observer).onStart(owner);
        }
    }

    @Override
    public void removeObserver(Object observer) {
        observers.remove(observer);
    }

    /** Moves to a new state, telling observers when the owner starts, resumes or stops. */
    public void moveTo(n_2 state) {
        n_2 old = b;
        b = state;
        for (Object o : new ArrayList<>(observers)) {
            if (!(o instanceof DefaultLifecycleObserver)) {
                continue;
            }
            DefaultLifecycleObserver observer = (DefaultLifecycleObserver) o;
            if (!old.a(n_2.STARTED) && state.a(n_2.STARTED)) {
                observer.onStart(owner);
            }
            if (state == n_2.RESUMED && old != n_2.RESUMED) {
                observer.onResume();
            }
            if (old.a(n_2.STARTED) && !state.a(n_2.STARTED)) {
                observer.onStop(owner);
            }
        }
    }
}
