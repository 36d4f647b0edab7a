// The browser's download button and its sheet: v is the activity, w the tabs (app.tabs.TabManager), x the sheet's state (app.settings.TabState), y the button.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import app.settings.TabState;
import app.shortcut.ShortcutController;
import app.tabs.BrowserTabs;
import app.tabs.TabManager;

public class xe0 {
    public Object v;
    public Object w;
    public Object x;
    public TextView y;

    /** Shows the button with the count of the current tab's videos (none: hidden) and refills the sheet's list. */
    public void c() {
        BrowserTabs tab = w instanceof TabManager ? ((TabManager) w).getCurrentTab() : null;
        int count = tab != null ? tab.downloads.count() : 0;
        if (y != null) {
            y.setText(y.getContext().getString(valnonix.apps.avd.R.string.browserDownloadsButton, count));
            y.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
        if (x instanceof TabState && ((TabState) x).downloadsAdapter != null) {
            ShortcutController adapter = (ShortcutController) ((TabState) x).downloadsAdapter;
            List list = tab != null ? tab.downloads.toList() : new java.util.ArrayList();
            Collections.sort(list, new app.session.ItemComparator(4));
            adapter.items = list;
            adapter.g();
        }
    }

    /** Called once the sheet or a download was opened from the download button. */
    public void d() {
    }
}
