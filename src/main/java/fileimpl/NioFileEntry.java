package fileimpl;

import java.io.File;
import java.nio.file.attribute.BasicFileAttributes;

import files.FileEntry;

/** A file entry with NIO attributes and the folder marker flags. */
public class NioFileEntry extends FileEntry {
    public BasicFileAttributes attributes;
    public boolean hasPrimaryMarker;
    public boolean hasSecondaryMarker;

    public NioFileEntry(File file) {
        super(file);
    }
}
