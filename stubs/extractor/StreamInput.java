// Stand-in for Media3 ExtractorInput.
package extractor;

import java.io.IOException;

public interface StreamInput {
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
