// Stand-in for Glide's end-of-stream signal of the header reader.
package imaging;

import java.io.IOException;

public class EndOfStreamException extends IOException {
}
