// Stand-in for ExoPlayer's WavHeaderReader.ChunkHeader: a RIFF chunk id and size.
package wav;

import java.io.IOException;

import extractor.InputSource;
import mediautil.ByteReader;

public class ChunkHeader {
    public final int id;
    public final long size;

    ChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    /** Peeks the 8 header bytes at the input's peek position. */
    public static ChunkHeader read(InputSource input, ByteReader scratch) throws IOException {
        input.peek(scratch.data, 0, 8, false);
        scratch.seek(0);
        int id = scratch.readInt();
        return new ChunkHeader(id, scratch.readLittleEndianUnsignedInt());
    }
}
