package app.selection;

import java.util.Set;

/** Multi-selection of list entries: while anything is selected, taps toggle entries. */
public final class SelectionHelper {
    /** Toggles the entry when a selection is under way; false when none is, so the tap opens it. */
    public static boolean handleClick(Object selection, Object entry) {
        if (((Set) selection).isEmpty()) {
            return false;
        }
        toggle(selection, entry);
        return true;
    }

    public static void toggle(Object selection, Object entry) {
        Set set = (Set) selection;
        if (!set.remove(entry)) {
            set.add(entry);
        }
    }
}
