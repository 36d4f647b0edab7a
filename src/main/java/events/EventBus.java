package events;

import java.util.ArrayList;

/**
 * The screens registered for app events while they exist.
 */
public final class EventBus {
    public static final ArrayList<Object> subscribers = new ArrayList<>();

    public static void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) subscribers.add(subscriber);
    }

    public static void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }
}
