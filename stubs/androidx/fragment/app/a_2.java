// Stand-in for AndroidX BackStackRecord (renamed a): a fragment transaction.
package androidx.fragment.app;

public class a_2 extends BackStackRecord {
    public a_2(FragmentManager manager) {
        super(manager);
    }
}
