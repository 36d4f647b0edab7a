package fileimpl;

import java.io.File;

import files.FileEntry;

/** A file entry read with java.io only. */
public class LegacyFileEntry extends FileEntry {
    public LegacyFileEntry(File file) {
        super(file);
    }
}
