// Stand-in for AndroidX LifecycleRegistry: keeps the owner's state and tells observers when it starts, resumes and stops.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry implements Lifecycle {
    public final LifecycleOwner owner;
    public State state = State.INITIALIZED;
    final ArrayList<Object> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(Object observer) {
        observers.add(observer);
        if (observer instanceof DefaultLifecycleObserver && state.isAtLeast(State.STARTED)) {
            ((DefaultLifecycleObserver) observer).onStart(owner);
        }
    }

    @Override
    public void removeObserver(Object observer) {
        observers.remove(observer);
    }

    /** Moves to a new state, telling observers when the owner starts, resumes or stops. */
    public void moveTo(State state) {
        State old = this.state;
        this.state = state;
        for (Object o : new ArrayList<>(observers)) {
            if (!(o instanceof DefaultLifecycleObserver)) {
                continue;
            }
            DefaultLifecycleObserver observer = (DefaultLifecycleObserver) o;
            if (!old.isAtLeast(State.STARTED) && state.isAtLeast(State.STARTED)) {
                observer.onStart(owner);
            }
            if (state == State.RESUMED && old != State.RESUMED) {
                observer.onResume();
            }
            if (old.isAtLeast(State.STARTED) && !state.isAtLeast(State.STARTED)) {
                observer.onStop(owner);
            }
        }
    }
}
