/*
 * Keeps an in-memory map of DASH manifest entries, each keyed by itself, next to the database
 * writer shared through ServiceLocator.
 */
package store;

import java.util.HashMap;

import database.DatabaseWriter;
import model.ManifestInfo;

/** DASH manifest values of downloads, cached over table download_mpeg_dash_manifest_info. */
public final class MetadataStore {
    public final Cache cache = new Cache();
    public final DatabaseWriter database = ServiceLocator.WRITER;

    public static final class Cache {
        public final HashMap<ManifestInfo, ManifestInfo> entries = new HashMap<>();

        public void add(ManifestInfo info) {
            // Keying an entry by itself means that adding an entry equal to a stored one replaces
            // the stored value.
            entries.put(info, info);
        }
    }
}
