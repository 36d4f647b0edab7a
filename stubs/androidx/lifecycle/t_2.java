// Stand-in for AndroidX LifecycleOwner (renamed t): what a lifecycle belongs to.
package androidx.lifecycle;

public interface t_2 {
}
