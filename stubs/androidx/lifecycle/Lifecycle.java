// Stand-in for AndroidX Lifecycle as the activity hands it out: the owner's lifecycle registry.
package androidx.lifecycle;

public class Lifecycle extends v_2 {
    public Lifecycle(LifecycleOwner owner) {
        super(owner);
    }
}
