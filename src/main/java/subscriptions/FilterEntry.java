package subscriptions;

/** A filter list subscription being updated. */
public class FilterEntry extends model.AdblockSubscription {
}
