package ui;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

import bookmarkio.BookmarkReader;

/**
 * Broadcast registration, messages, the main looper and bookmark list writing.
 */
public final class UiUtils extends utils.AndroidUtils {
    public static Looper getMainLooper() {
        return Looper.getMainLooper();
    }

    /** Shows a text for the duration given as a Toast length. */
    public static void showText(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showTextToast(Context context, String text, int duration) {
        showText(context, text, duration);
    }

    /** Writes a bookmark or folder list in the bookmark file format. */
    public static void writeList(DataOutputStream out, List items) throws IOException {
        BookmarkReader.writeList(out, items);
    }
}
