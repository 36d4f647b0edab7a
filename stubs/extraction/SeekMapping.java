// Stand-in for Media3 SeekMap.
package extraction;

public interface SeekMapping {
    long getDurationUs();

    boolean isSeekable();
}
