/*
 * Creates the metadata, segment and progress stores lazily on first request and returns the same
 * instance until reset clears them, all under the class lock. The database writer is a single
 * instance made with the class.
 */
package store;

/** The download stores, each made on first use. */
public final class ServiceLocator {
    private static MetadataStore metadataStore;
    private static SegmentStore segmentStore;
    private static ProgressTracker progressTracker;
    public static final database.DatabaseWriter WRITER = new database.DatabaseWriter();

    /** Drops the cached stores, for a new downloads database. */
    public static synchronized void reset() {
        // After reset, each getter builds a fresh store, while callers still holding an old one
        // keep using it.
        metadataStore = null;
        segmentStore = null;
        progressTracker = null;
    }

    public static synchronized MetadataStore getMetadataStore() {
        if (metadataStore == null) metadataStore = new MetadataStore();
        return metadataStore;
    }

    public static synchronized SegmentStore getSegmentStore() {
        if (segmentStore == null) segmentStore = new SegmentStore();
        return segmentStore;
    }

    public static synchronized ProgressTracker getProgressTracker() {
        if (progressTracker == null) progressTracker = new ProgressTracker();
        return progressTracker;
    }
}
