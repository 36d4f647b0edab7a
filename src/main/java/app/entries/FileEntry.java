package app.entries;

import java.io.File;

/** A file row's tag: the file. */
public class FileEntry {
    public File file;

    public boolean isDirectory() {
        return file.isDirectory();
    }
}
