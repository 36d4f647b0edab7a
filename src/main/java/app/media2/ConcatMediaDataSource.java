/*
 * Serves two byte arrays to the media framework as one continuous source, with the second array's
 * bytes following the first's. Close has nothing to release.
 */
package app.media2;

import android.media.MediaDataSource;

public final class ConcatMediaDataSource extends MediaDataSource {
    public final byte[] firstBuffer;
    public final byte[] secondBuffer;

    public ConcatMediaDataSource(final byte[] firstBuffer, final byte[] secondBuffer) {
        this.firstBuffer = firstBuffer;
        this.secondBuffer = secondBuffer;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return firstBuffer.length + secondBuffer.length;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        // Any position at or past the combined end reports end of stream with -1.
        if (position >= getSize()) {
            return -1;
        }
        int total = 0;
        // With arrays of 3 and 4 bytes, reading 5 bytes from position 2 copies one byte from the
        // first array and four from the second, and returns 5.
        if (position < firstBuffer.length) {
            while (size > 0 && position < firstBuffer.length) {
                buffer[offset++] = firstBuffer[(int) position++];
                size--;
                total++;
            }
        }
        // Resumes where the first loop stopped, so one read may span both arrays; a read from the
        // end on returns -1.
        while (size > 0 && position - firstBuffer.length < secondBuffer.length) {
            buffer[offset++] = secondBuffer[(int) position - firstBuffer.length];
            position++;
            size--;
            total++;
        }
        return total;
    }
}
