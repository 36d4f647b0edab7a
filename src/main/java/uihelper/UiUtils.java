package uihelper;

import android.content.Context;
import android.widget.Toast;

import java.io.File;

/** Messages and file-change notices of the file screens. */
public final class UiUtils {
    public static void showMessage(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /** Shows text as a toast of the given length (0 short, 1 long). */
    public static void showText(Context context, String text, int length) {
        Toast.makeText(context, text, length).show();
    }

    /** Tells the observer (a Runnable, such as a list refresher) that a file was renamed. */
    public static void onFileRenamed(Object observer, File oldFile, File newFile) {
        if (observer instanceof Runnable) {
            ((Runnable) observer).run();
        }
    }
}
