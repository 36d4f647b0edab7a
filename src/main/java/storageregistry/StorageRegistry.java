/*
 * Lazily builds one StorageDirectories for the process from the application context; getInstance
 * is synchronized, so concurrent first calls still create only one.
 */
package storageregistry;

import storage.StorageDirectories;

import valnonix.apps.vd.application.MyApplication;

/** Holds the storage volumes found once per process. */
public final class StorageRegistry {
    static StorageRegistry instance;
    public final Object storage = new StorageDirectories(MyApplication.getInstance());

    public static synchronized StorageRegistry getInstance() {
        if (instance == null) {
            instance = new StorageRegistry();
        }
        return instance;
    }
}
