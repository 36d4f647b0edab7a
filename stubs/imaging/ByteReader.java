// Stand-in for Glide's image header reader.
package imaging;

import java.io.IOException;

public interface ByteReader {
    long skip(long count) throws IOException;

    short readByte() throws IOException;

    int readUInt16() throws IOException;

    int read(int length, byte[] buffer) throws IOException;
}
