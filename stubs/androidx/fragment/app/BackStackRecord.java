// Stand-in for AndroidX BackStackRecord (a fragment transaction): adds, replaces and removes fragments when committed, and can be undone from the back stack.
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {
    static final int ADD = 1, REPLACE = 2, REMOVE = 3;

    final FragmentManager manager;
    final ArrayList<Object[]> ops = new ArrayList<>();
    final ArrayList<Fragment> removed = new ArrayList<>();
    boolean addToBackStack;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds (op 1) or replaces (op 2) the fragment in the container, under the tag. */
    public void d(int containerId, Fragment fragment, String tag, int op) {
        ops.add(new Object[]{op, containerId, fragment, tag});
    }

    /** Replaces whatever the container shows with the fragment. */
    public void e(int containerId, Fragment fragment, String tag) {
        d(containerId, fragment, tag, REPLACE);
    }

    /** Removes the fragment. */
    public void l(Fragment fragment) {
        ops.add(new Object[]{REMOVE, 0, fragment, null});
    }

    /** Puts the transaction on the back stack, so back undoes it. */
    public void c(String name) {
        addToBackStack = true;
    }

    /** Runs the transaction now; returns its back-stack index, or -1. */
    public int h(boolean allowStateLoss) {
        for (Object[] op : ops) {
            int kind = (Integer) op[0];
            int containerId = (Integer) op[1];
            Fragment fragment = (Fragment) op[2];
            if (kind == REPLACE) {
                for (Fragment old : manager.c.g()) {
                    if (old.containerId == containerId && old != fragment) {
                        manager.remove(old);
                        removed.add(old);
                    }
                }
            }
            if (kind == REMOVE) {
                manager.remove(fragment);
                removed.add(fragment);
            } else {
                manager.add(fragment, containerId, (String) op[3]);
            }
        }
        if (!addToBackStack) return -1;
        manager.backStack.add(this);
        return manager.backStack.size() - 1;
    }

    void revert() {
        for (Object[] op : ops) {
            if ((Integer) op[0] != REMOVE) manager.remove((Fragment) op[2]);
        }
        for (Fragment old : removed) manager.add(old, old.containerId, old.tag);
    }
}
