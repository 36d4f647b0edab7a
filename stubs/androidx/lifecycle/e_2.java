// Stand-in for AndroidX DefaultLifecycleObserver (renamed e): told when its owner starts, resumes and stops.
package androidx.lifecycle;

public interface e_2 {
    void onResume();

    void onStart(t_2 owner);

    void onStop(t_2 owner);
}
