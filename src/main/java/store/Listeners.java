package store;

import java.util.ArrayList;

/** The listeners of one store; each is told of every published change set. */
public final class Listeners {
    private final ArrayList<Object> listeners = new ArrayList<>();

    public synchronized void register(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregister(Object listener) {
        listeners.remove(listener);
    }

    /** Tells every listener, by the interface it has, that the store changed. */
    public void publish(ChangeSet changes) {
        ArrayList<Object> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (Object listener : copy) {
            if (listener instanceof ChangeListener) {
                ((ChangeListener) listener).onStoreChanged();
            }
            if (listener instanceof listeners.BookmarkStateListener) {
                ((listeners.BookmarkStateListener) listener).onBookmarksChanged();
            }
            if (listener instanceof ti.BookmarkStateListener) {
                ((ti.BookmarkStateListener) listener).scheduleUpdate();
            }
        }
    }
}
