package model;

/**
 * One part of a multi-connection download: it fetches chunks of chunkSize bytes starting at
 * startOffset, then every nextChunkOff bytes; chunkPos is where it goes on, downloadedBytes its total.
 */
public final class PartInfo {
    public final long id;
    public final long partId;
    public final long startOffset;
    public long chunkPos;
    public final long chunkSize;
    public final long nextChunkOff;
    public long downloadedBytes;

    public PartInfo(long id, long partId, long startOffset, long chunkPos, long chunkSize, long nextChunkOff, long downloadedBytes) {
        this.id = id;
        this.partId = partId;
        this.startOffset = startOffset;
        this.chunkPos = chunkPos;
        this.chunkSize = chunkSize;
        this.nextChunkOff = nextChunkOff;
        this.downloadedBytes = downloadedBytes;
    }
}
