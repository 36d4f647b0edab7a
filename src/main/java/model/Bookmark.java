package model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** A bookmarked page: id, URL, title and, when known, its icon. */
public final class Bookmark {
    public final long id;
    public final String url;
    public final String title;
    public final Bitmap icon;

    public Bookmark(long id, String url, String title, Bitmap icon) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.icon = icon;
    }

    /** A detached copy, for change events. */
    public Bookmark snapshot() {
        return new Bookmark(id, url, title, icon);
    }

    /** Writes id, URL, title and the icon as PNG bytes (length -1 when there is none). */
    public void write(DataOutputStream out) throws IOException {
        out.writeLong(id);
        out.writeUTF(url);
        out.writeUTF(title == null ? "" : title);
        if (icon == null) {
            out.writeInt(-1);
            return;
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.PNG, 100, png);
        out.writeInt(png.size());
        png.writeTo(out);
    }

    /** Reads a bookmark that write() wrote. */
    public static Bookmark read(DataInputStream in) throws IOException {
        long id = in.readLong();
        String url = in.readUTF();
        String title = in.readUTF();
        int length = in.readInt();
        Bitmap icon = null;
        if (length >= 0) {
            byte[] bytes = new byte[length];
            in.readFully(bytes);
            icon = BitmapFactory.decodeByteArray(bytes, 0, length);
        }
        return new Bookmark(id, url, title, icon);
    }
}
