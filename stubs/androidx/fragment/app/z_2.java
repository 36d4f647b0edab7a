// Stand-in for AndroidX FragmentActivity as its callers see it: the activity that hosts fragments and shows dialogs.
package androidx.fragment.app;

public interface z_2 {
}
