package files;

import android.media.MediaScannerConnection;

import java.io.File;

import valnonix.apps.vd.application.MyApplication;

/** The system's index of the app's files (the media store), kept in step with renames. */
public final class FileIndex {
    public static final FileIndex instance = new FileIndex();

    /** Scans both paths, so the old entry goes and the new one is listed. */
    public void moveEntry(File oldFile, File newFile) {
        MediaScannerConnection.scanFile(MyApplication.getInstance(),
                new String[] {oldFile.getAbsolutePath(), newFile.getAbsolutePath()}, null, null);
    }
}
