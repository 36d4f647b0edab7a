package shortcut;

import java.util.ArrayList;

/**
 * The browsers of a browser screen.
 */
public final class ShortcutHolder {
    public final ArrayList items = new ArrayList();
}
