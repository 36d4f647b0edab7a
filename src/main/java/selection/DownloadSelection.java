package selection;

import java.util.HashSet;

/**
 * The downloads the user selected in the list, by id.
 */
public final class DownloadSelection {
    public final int kind;
    public final HashSet<Long> selectedIds = new HashSet<>();

    public DownloadSelection(int kind) {
        this.kind = kind;
    }
}
