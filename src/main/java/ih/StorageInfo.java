package ih;

import java.util.ArrayList;

import paths.Constants;

import app.core.EventDispatcher;

/** The storage roots the app may write to, as the dispatcher's storage manager lists them. */
public final class StorageInfo {
    public final ArrayList paths;

    public StorageInfo(ArrayList paths) {
        this.paths = paths;
    }

    public static StorageInfo of(EventDispatcher dispatcher) {
        return new StorageInfo(new ArrayList(((storage.StorageManager) dispatcher.delegate).directories));
    }

    /** The entry of roots that holds path (the longest such), or null. */
    public String findStorage(String path, ArrayList roots) {
        String found = null;
        for (Object root : roots) {
            String r = (String) root;
            if (Constants.normalize(path).startsWith(Constants.normalize(r)) && (found == null || r.length() > found.length())) {
                found = r;
            }
        }
        return found;
    }
}
