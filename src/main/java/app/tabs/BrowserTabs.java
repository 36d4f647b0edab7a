package app.tabs;

import app.downloads.Download;

import java.util.ArrayList;
import java.util.List;

/** A browser tab as the bookmark panel and the download sheet see it. */
public class BrowserTabs {
    public final Downloads downloads = new Downloads();
    public boolean active;

    /** Reloads the page shown. */
    public void refresh() {
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** The downloads made from the tab's pages. */
    public static final class Downloads {
        final ArrayList<Download> items = new ArrayList<>();

        public int count() {
            return items.size();
        }

        public List<Download> toList() {
            return new ArrayList<>(items);
        }
    }
}
