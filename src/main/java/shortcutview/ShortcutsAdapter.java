package shortcutview;

/**
 * The start page's shortcut grid, which MultiTypeBridge kind 29 listens for.
 */
public class ShortcutsAdapter {
}
