package store;

import model.Shortcut;

/** A shortcut as it was when kind happened to it: 0 removed, 1 added, 2 changed. */
public final class ShortcutChange {
    public final Shortcut shortcut;
    public final int kind;

    public ShortcutChange(Shortcut shortcut, int kind) {
        this.shortcut = shortcut;
        this.kind = kind;
    }
}
