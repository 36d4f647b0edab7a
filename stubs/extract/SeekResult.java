// Stand-in for Media3 BinarySearchSeeker.TimestampSearchResult
package extract;

public class SeekResult {
    public static final SeekResult NOT_FOUND = new SeekResult(-3, -9223372036854775807L, -1L);
    public final int type;
    public final long timestamp;
    public final long position;

    /**
     * Public here; Media3 builds these only through static factory methods.
     */
    public SeekResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }
}
