package shortcut;

import android.graphics.Bitmap;

import java.util.ArrayList;

import model.Shortcut;
import store.ChangeSet;
import store.ShortcutChange;
import store.ShortcutStore;
import store.Stores;

/**
 * The start-page shortcuts as the shortcut editor and the icon loader change them: a view of the
 * app's shortcut store whose changes go to the store's listeners and are saved. Callers hold
 * storage.StorageLock.lock around changes.
 */
public class ShortcutRepository {
    final ShortcutStore shortcuts = Stores.shortcutStore();
    public final Store store = new Store();
    public final Bus eventBus = new Bus();

    /** Adds a shortcut at its position (or at the end), announces and saves it. */
    public void add(Shortcut shortcut) {
        synchronized (storage.StorageLock.lock) {
            ArrayList items = (ArrayList) store.items;
            items.add(Math.max(0, Math.min(shortcut.position, items.size())), shortcut);
            eventBus.post(new ShortcutChange(shortcut.copy(), 1));
            notifyChanged();
        }
    }

    /** Gives the shortcut a new icon and announces it. */
    public void setIcon(Shortcut shortcut, Bitmap icon) {
        shortcut.icon = icon;
        eventBus.post(new ShortcutChange(shortcut.copy(), 2));
    }

    /** Renumbers the positions after a change and saves the shortcuts. */
    public void notifyChanged() {
        ArrayList items = (ArrayList) store.items;
        for (int i = 0; i < items.size(); i++) {
            ((Shortcut) items.get(i)).position = i;
        }
        shortcuts.save();
    }

    /** The stored shortcuts. */
    public class Store {
        public final Object items = shortcuts.cache.items;

        /** The shortcut with this URL, or null. */
        public Shortcut findByUrl(String url) {
            for (Object item : (ArrayList) items) {
                if (((Shortcut) item).url.equals(url)) {
                    return (Shortcut) item;
                }
            }
            return null;
        }
    }

    /** Publishes single changes to the store's listeners. */
    public class Bus {
        public void post(ShortcutChange change) {
            ChangeSet changes = new ChangeSet();
            changes.add(change);
            shortcuts.listeners.publish(changes);
        }
    }
}
