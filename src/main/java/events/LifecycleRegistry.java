package events;

import store.Listeners;
import store.Stores;

/** Gives the listeners of the start-page shortcuts. */
public final class LifecycleRegistry {

    public static Listeners getInstance() {
        return Stores.shortcutStore().listeners;
    }
}
