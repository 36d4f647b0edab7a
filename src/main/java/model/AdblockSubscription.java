package model;

/** A subscribed ad-block filter list, as a row of the adblock_subscriptions table. */
public class AdblockSubscription {
    public long id;
    public String name;
    public String attribution;
    public String url;
    public long lastUpdateTime;
    public long expireTime;
}
