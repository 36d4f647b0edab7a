package app.tabs;

import app.downloads.Download;

import java.util.ArrayList;
import java.util.List;

/** A browser tab as the bookmark panel and the download sheet see it: the videos found on its page. */
public class BrowserTabs extends shortcutdata.ShortcutGroup {
    public final Downloads downloads = new Downloads();
    public boolean active;
    /** Runs on the main thread when the found videos change. */
    public Runnable changed;

    public BrowserTabs() {
        contents = downloads;
    }

    /** Reloads the page shown. */
    public void refresh() {
    }

    /** Tells the browser that the found videos changed. */
    public void changed() {
        if (changed != null) changed.run();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** The videos found on the tab's page, each as a download to start. */
    public static final class Downloads implements Contents {
        public final ArrayList<Download> items = new ArrayList<>();

        public int count() {
            return items.size();
        }

        public List<Download> toList() {
            return new ArrayList<>(items);
        }
    }
}
