package shortcutdata;

import java.util.List;

/** A tab's group of detected items; only the active group is shown. */
public abstract class ShortcutGroup {
    public Contents contents;

    public abstract void setActive(boolean active);

    /** The items of a group. */
    public interface Contents {
        List toList();
    }
}
