// Stand-in for AndroidX FragmentActivity as its obfuscated callers see it (renamed z): the activity that hosts fragments and shows dialogs.
package androidx.fragment.app;

public interface z_2 {
}
