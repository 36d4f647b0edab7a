// Stand-in for ExoPlayer's ExtractorInput: peek and skip.
package extractor;

import java.io.IOException;

public interface InputSource {
    void peek(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void skip(int length) throws IOException;
}
