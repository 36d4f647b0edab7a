package storage;

import java.io.File;

/** A file the user works on in a file list. */
public class FileEntry {
    public final File file;

    public FileEntry(File file) {
        this.file = file;
    }

    /** Whether the file is in shared storage, where the media store owns it. */
    public boolean isMediaStoreFile() {
        return platform.StorageSupport.isScopedStorage() && !file.getAbsolutePath().contains("/Android/data/");
    }
}
