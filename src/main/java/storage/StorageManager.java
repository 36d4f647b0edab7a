package storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's storage roots: the public roots downloads can go to, the app's private
 * directories on each volume, and their display names.
 */
public abstract class StorageManager {
    /** Storage roots, primary first. */
    public final ArrayList directories = new ArrayList();
    public final ArrayList paths = directories;
    public final ArrayList publicDirs = new ArrayList();
    public final ArrayList privateDirs = new ArrayList();
    public final ArrayList pathPrefixes = new ArrayList();
    /** Display names by root, for roots in neither list. */
    public final ArrayList fallbackNames = new ArrayList();

    /** Fills the lists from the volumes the context sees. */
    public void scan(Context context) {
        directories.clear();
        publicDirs.clear();
        privateDirs.clear();
        pathPrefixes.clear();
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir == null) continue;
            String priv = dir.getAbsolutePath();
            int cut = priv.indexOf("/Android/data/");
            String root = cut > 0 ? priv.substring(0, cut) : Environment.getExternalStorageDirectory().getAbsolutePath();
            directories.add(root);
            publicDirs.add(root);
            privateDirs.add(priv);
            if (Environment.isExternalStorageRemovable(dir)) {
                // Removable volumes (SD cards) only: the storage list shows them with the SD-card icon.
                pathPrefixes.add(root);
                pathPrefixes.add(priv);
            }
        }
    }

    /** The directory of dirs that holds path (the longest match), or null. */
    public String findDirectoryFor(String path, List dirs) {
        String found = null;
        for (Object dir : dirs) {
            String d = (String) dir;
            if ((path.equals(d) || path.startsWith(d.endsWith("/") ? d : d + "/"))
                    && (found == null || d.length() > found.length())) {
                found = d;
            }
        }
        return found;
    }

    /** The display name of a directory: the matching fallback name, else its last segment. */
    public String resolveName(String directory, List names) {
        int index = directories.indexOf(directory);
        if (index >= 0 && index < names.size()) return (String) names.get(index);
        return new File(directory).getName();
    }
}
