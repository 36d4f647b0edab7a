package bookmarkio;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import db.BookmarkData;
import model.Bookmark;

/**
 * The bookmark file format: int magic 0xAE43F893, int version 2, the bookmarks (count, then each
 * bookmark), then the folders (count, then each name).
 */
public final class BookmarkReader {
    public static final int MAGIC = 0xAE43F893;
    public static final int VERSION = 2;

    /** Reads a bookmark file; a wrong magic or version throws IOException. */
    public static BookmarkData read(DataInputStream in) throws IOException {
        if (in.readInt() != MAGIC) {
            throw new IOException("Not a bookmark file");
        }
        int version = in.readInt();
        if (version != VERSION) {
            throw new IOException("Unsupported bookmark file version " + version);
        }
        int count = in.readInt();
        List bookmarks = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            bookmarks.add(Bookmark.read(in));
        }
        count = in.readInt();
        List folders = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            folders.add(in.readUTF());
        }
        return new BookmarkData(bookmarks, folders);
    }

    /** Writes data as a whole bookmark file. */
    public static void write(DataOutputStream out, BookmarkData data) throws IOException {
        out.writeInt(MAGIC);
        out.writeInt(VERSION);
        writeList(out, data.bookmarks);
        writeList(out, data.folders);
    }

    /** Writes the count, then each bookmark or folder name. */
    public static void writeList(DataOutputStream out, List items) throws IOException {
        out.writeInt(items.size());
        for (Object item : items) {
            if (item instanceof Bookmark) {
                ((Bookmark) item).write(out);
            } else {
                out.writeUTF((String) item);
            }
        }
    }
}
