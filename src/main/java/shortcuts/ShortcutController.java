package shortcuts;

import java.util.List;

/** Shows a sorted item list taken from its holder's current group. */
public final class ShortcutController {
    /** The shortcutdata.ShortcutHolder the items come from. */
    public Object holder;
    public List shortcuts;
    /** Runs after the list changed, to redraw it. */
    public Runnable onRefresh;

    public void refresh() {
        if (onRefresh != null) {
            onRefresh.run();
        }
    }
}
