package files;

import java.io.File;

/** A file with what is known about it. */
public abstract class FileEntry {
    public final File file;

    protected FileEntry(File file) {
        this.file = file;
    }
}
