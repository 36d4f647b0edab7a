// Stand-in for the WorkManager database: transactions and the DAOs used.
package androidx.work.impl;

import scheduling.WorkSpecStore;
import workmodel.PreferenceEntry;

public abstract class WorkDatabase {
    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();

    public abstract WorkSpecStore workSpecDao();

    public abstract PreferenceStore preferenceDao();

    /** The stored key/number preferences of the work database. */
    public interface PreferenceStore {
        Long readLong(String key);

        void save(PreferenceEntry entry);
    }
}
