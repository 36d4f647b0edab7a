/*
 * Reads the adblock_subscriptions table. The constructor works out the next free id from the
 * largest stored one. getAll builds one FilterEntry per row, in ascending id order. The store
 * keeps the DatabaseHelper instance it was opened on, so StoreProvider can rebuild it when that
 * instance changes.
 */
package subscriptions;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import database.DatabaseHelper;

/** The ad-block filter-list subscriptions, kept in the adblock_subscriptions table. */
public final class SubscriptionStore {
    /** Id the next inserted subscription takes. */
    public long nextId;

    final DatabaseHelper database = DatabaseHelper.getInstance();

    SubscriptionStore() {
        try (Cursor cursor = database.getReadableDatabase().rawQuery("SELECT MAX(id) FROM adblock_subscriptions", null)) {
            // An empty table makes MAX(id) NULL, so nextId starts at 0. With stored ids up to 7,
            // nextId is 8.
            nextId = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) + 1 : 0;
        }
    }

    /** Reads every stored subscription. */
    public static List getAll() {
        List list = new ArrayList();
        try (Cursor c = DatabaseHelper.getInstance().getReadableDatabase().rawQuery(
                "SELECT id, name, attribution, url, lastUpdateTime, expireTime FROM adblock_subscriptions ORDER BY id", null)) {
            while (c.moveToNext()) {
                FilterEntry entry = new FilterEntry();
                entry.id = c.getLong(0);
                entry.name = c.getString(1);
                entry.attribution = c.getString(2);
                entry.url = c.getString(3);
                entry.lastUpdateTime = c.getLong(4);
                entry.expireTime = c.getLong(5);
                list.add(entry);
            }
        }
        return list;
    }
}
