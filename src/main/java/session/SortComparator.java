/*
 * Compares two DownloadItems so that the later start time sorts first.
 */
package session;

import java.util.Comparator;

import downloads.DownloadItem;

/**
 * Orders downloads newest first by start time.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // b and a are swapped to give descending order: start times 200 for a and 100 for b give
        // -1, so a comes first.
        return Long.compare(((DownloadItem) b).getStartTime(), ((DownloadItem) a).getStartTime());
    }
}
