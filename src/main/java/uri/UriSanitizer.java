/*
 * Moves a file or folder from one path to another, first by renaming and, for a plain file, by
 * copying and deleting when the rename fails. moveFile is the entry point and turns any
 * IOException into an UncheckedIOException, so callers need no checked exception.
 */
package uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Moves a download's file (or folder) to a new place; a missing source leaves nothing to move. */
public final class UriSanitizer {
    public final File from;
    public final File to;

    public UriSanitizer(File from, File to) {
        this.from = from;
        this.to = to;
    }

    /** Failures come as UncheckedIOException. */
    public void moveFile() {
        try {
            move();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private void move() throws IOException {
        // A missing source or a target equal to the source ends the move at once, with no error.
        if (!from.exists() || from.equals(to)) return;
        to.getParentFile().mkdirs();
        // A rename within one file system moves the item in one step, and a folder moves along
        // with its contents.
        if (from.renameTo(to)) return;
        // Only files fall back to copying, so a folder whose rename failed is reported as an
        // error.
        if (from.isDirectory()) throw new IOException("Can't move " + from);
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[65536];
            // The loop copies 64 KB chunks and stops when read returns -1 at the end of the
            // source.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        from.delete();
    }
}
