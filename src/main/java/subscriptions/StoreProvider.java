package subscriptions;

/** Gives the one subscription store, opened on first use. */
public final class StoreProvider {
    private static SubscriptionStore store;

    public static synchronized SubscriptionStore subscriptionStore() {
        if (store == null) {
            store = new SubscriptionStore();
        }
        return store;
    }
}
