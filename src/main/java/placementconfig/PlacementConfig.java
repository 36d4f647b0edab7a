package placementconfig;

import java.util.ArrayList;

/**
 * Ad placement settings and the screens that follow them. Remote config gives its defaults, so
 * nothing changes after onCreate and listeners are only kept.
 */
public final class PlacementConfig {
    public static final PlacementConfig INSTANCE = new PlacementConfig();

    public final ArrayList<Object> listeners = new ArrayList<>();
    public boolean created;

    /** Marks the settings as read for the main screen. */
    public void onCreate() {
        created = true;
    }

    public void addListener(Object listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }
}
