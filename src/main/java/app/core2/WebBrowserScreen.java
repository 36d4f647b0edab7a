package app.core2;

import shortcut.ShortcutHolder;

/**
 * A screen with browsers, which ad-block changes reach.
 */
public final class WebBrowserScreen {
    public final ShortcutHolder tabs = new ShortcutHolder();
}
