// Stand-in for Media3 ExtractorInput
package extract;

import java.io.IOException;

/**
 * Position and length are plain fields here, not Media3's getter methods.
 */
public abstract class InputReader {
    public long position;
    public long length;

    public abstract boolean peekFully(byte[] target, int offset, int length, boolean allowEnd) throws IOException;
}
