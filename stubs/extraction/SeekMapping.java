// Stand-in for Media3 SeekMap.
package extraction;

public interface SeekMapping {
    boolean isSeekable();
}
