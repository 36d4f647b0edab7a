/*
 * Walks the file in stripes. The part owns every chunk that starts at startOffset + k*nextChunkOff
 * and is chunkSize bytes long, and chunkPos marks the next byte to fetch. Each chunk is requested
 * as one range, written at its offset, and its progress is saved after every copy. A refused range
 * sets needsRestart and returns; once chunkPos reaches contentLength, the supplier is told the
 * part is done.
 */
package threads;

import java.io.InputStream;
import java.io.RandomAccessFile;

import db.TaskListener;
import http.Request;
import http.Response;
import model.PartInfo;

/** Downloads one part's chunks (chunkSize bytes every nextChunkOff bytes) with range requests. */
public final class MultiPartThread extends Worker {
    public PartInfo part;
    public PartSupplier supplier;

    public MultiPartThread(String name, long id, Request request, String filePath, long contentLength, int blockSize, TaskListener listener) {
        super(name, id, request, filePath, contentLength, blockSize, listener);
    }

    @Override
    protected void download() throws Exception {
        try (RandomAccessFile out = new RandomAccessFile(filePath, "rw")) {
            while (part.chunkPos < contentLength) {
                // Example: with startOffset 0, chunkSize 100 and nextChunkOff 300, chunkPos 250
                // lies in chunk 0 (bytes 0..99). It is past that chunk's end, so it jumps to 300,
                // the start of chunk 1.
                long chunk = (part.chunkPos - part.startOffset) / part.nextChunkOff;
                long chunkStart = part.startOffset + chunk * part.nextChunkOff;
                long chunkEnd = Math.min(chunkStart + part.chunkSize, contentLength) - 1;
                if (part.chunkPos > chunkEnd) {
                    part.chunkPos = chunkStart + part.nextChunkOff;
                    continue;
                }
                Response response = supplier.open(request, part.chunkPos, chunkEnd);
                if (response == null) {
                    needsRestart = true;
                    return;
                }
                long before = copied;
                long want = chunkEnd - part.chunkPos + 1;
                try (InputStream in = response.takeBody()) {
                    out.seek(part.chunkPos);
                    copy(in, out, want);
                } finally {
                    // Saved also when the download is stopped midway, so a resume goes on from here.
                    part.chunkPos += copied - before;
                    part.downloadedBytes += copied - before;
                    listener.savePart(part);
                    response.close();
                }
                // A short body ends the chunk early. Progress was already saved above, so a resume
                // picks up at the first missing byte.
                if (copied - before < want) throw new java.io.EOFException("Connection closed in a chunk");
            }
        }
        supplier.partDone(part.partId);
    }
}
