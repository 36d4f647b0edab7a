// Stand-in for Media3 MediaChunkIterator.
package chunks;

public interface ChunkIterator {
    boolean isCompleted();

    boolean next();

    long getStartTime();

    long getEndTime();
}
