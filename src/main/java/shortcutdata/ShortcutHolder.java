package shortcutdata;

/** Holds the current group, or none. */
public interface ShortcutHolder {
    ShortcutGroup getGroup();
}
