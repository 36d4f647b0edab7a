// Stand-in for AndroidX DefaultLifecycleObserver: told when its owner starts, resumes and stops.
package androidx.lifecycle;

public interface DefaultLifecycleObserver {
    void onResume();

    void onStart(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);
}
