/*
 * Lazily builds one HostWhitelist from the private "adblockWhitelist" preferences and returns that
 * same instance on every later call.
 */
package app.whitelist;

import android.content.Context;

import valnonix.apps.vd.application.MyApplication;

/** The ad-block whitelist, loaded once. */
public final class WhitelistRegistry {
    static HostWhitelist whitelist;

    /**
     * Synchronized, so two first calls cannot each create a whitelist.
     */
    public static synchronized HostWhitelist getWhitelist() {
        if (whitelist == null) {
            whitelist = new HostWhitelist(MyApplication.getInstance().getSharedPreferences("adblockWhitelist", Context.MODE_PRIVATE));
        }
        return whitelist;
    }
}
