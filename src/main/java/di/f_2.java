package di;

import android.content.DialogInterface;

import rn.ShortcutHolder;

/**
 * Opens an allowed pop-up window's URL in a new tab (a private one in private mode).
 */
public final class f_2 implements DialogInterface.OnClickListener {
    private final en.i handler;
    private final String url;

    public f_2(en.i handler, int kind, String url) {
        this.handler = handler;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ShortcutHolder tabs = handler.b;
        if (tabs.m()) {
            tabs.a(url);
        } else {
            tabs.c(url);
        }
    }
}
