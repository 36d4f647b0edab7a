package storage;

/** One stored chunk of a download split in parts (table row of the chunk store). */
public final class ChunkRecord {
    public long id;
    public int partId;
    public long chunkStart;
    public long chunkPos;
    public long chunkSize;
    public long nextChunkOff;
    public long downloaded;
}
