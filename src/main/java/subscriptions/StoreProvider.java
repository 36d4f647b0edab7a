package subscriptions;

/** Gives the subscription store of the current database, opened on first use. */
public final class StoreProvider {
    private static SubscriptionStore store;

    public static synchronized SubscriptionStore subscriptionStore() {
        if (store == null || store.database != database.DatabaseHelper.getInstance()) {
            store = new SubscriptionStore();
        }
        return store;
    }
}
