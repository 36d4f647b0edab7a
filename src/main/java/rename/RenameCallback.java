package rename;

import java.io.File;

/** Told the new file after a rename succeeded. */
public interface RenameCallback {
    void onRenamed(File file);
}
