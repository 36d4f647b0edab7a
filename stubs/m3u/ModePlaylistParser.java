// Stand-in for a M3U playlist library's parser with a strictness mode.
package m3u;

import java.io.InputStream;

public class ModePlaylistParser extends StreamPlaylistParser {
    public ParsingMode mode = ParsingMode.DEFAULT;

    public ModePlaylistParser(InputStream stream) {
        super(stream);
    }
}
