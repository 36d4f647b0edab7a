/*
 * Sorts objects by the time field of Download, casting each one compared to that type.
 */
package app.session;

import java.util.Comparator;

import app.downloads.Download;

/** Orders downloads newest first. */
public final class ItemComparator implements Comparator<Object> {
    public ItemComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        // The arguments are swapped, so times 9 and 5 put 9 first.
        return Long.compare(((Download) b).time, ((Download) a).time);
    }
}
