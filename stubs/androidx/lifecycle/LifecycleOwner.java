// Stand-in for AndroidX LifecycleOwner: what a lifecycle belongs to.
package androidx.lifecycle;

public interface LifecycleOwner {
}
