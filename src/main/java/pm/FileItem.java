package pm;

import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import valnonix.apps.vd.application.MyApplication;

/** One entry of a file list: a file or folder, equal to another entry of the same path. */
public final class FileItem {
    /** Preference holding the list order: 0 name, 1 newest first, 2 largest first. */
    public static final String SORT_KEY = "fileViewSortOrder";
    public final File file;

    public FileItem(File file) {
        this.file = file;
    }

    public boolean isPlayList() {
        String name = file.getName().toLowerCase(Locale.ROOT);
        return file.isFile() && (name.endsWith(".m3u") || name.endsWith(".m3u8"));
    }

    /** Lists path, leaving out hidden names and the entries in skipped; folders first, then the stored order. */
    public static ArrayList list(String path, Collection skipped) {
        ArrayList items = new ArrayList();
        File[] children = new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                FileItem item = new FileItem(child);
                if (!child.getName().startsWith(".") && !skipped.contains(item)) {
                    items.add(item);
                }
            }
        }
        SharedPreferences prefs = MyApplication.getInstance().getSharedPreferences(MyApplication.getInstance().getPackageName() + "_preferences", 0);
        int order = prefs.getInt(SORT_KEY, 0);
        Comparator<FileItem> byOrder = order == 1 ? Comparator.comparingLong((FileItem f) -> -f.file.lastModified())
                : order == 2 ? Comparator.comparingLong((FileItem f) -> -f.file.length())
                : Comparator.comparing((FileItem f) -> f.file.getName().toLowerCase(Locale.ROOT));
        Collections.sort(items, Comparator.comparing((FileItem f) -> !f.file.isDirectory()).thenComparing(byOrder));
        return items;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FileItem && ((FileItem) o).file.equals(file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }
}
