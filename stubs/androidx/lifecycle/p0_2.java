// Stand-in for AndroidX ViewModel: state kept for an activity across its recreation.
package androidx.lifecycle;

public abstract class p0_2 {
}
