package tasks;

import android.media.MediaScannerConnection;

import java.io.File;
import java.util.ArrayList;

import settings.AppSettings;

import valnonix.apps.vd.application.MyApplication;

/** Has the media scanner index every file in the download directory, so the gallery shows them. */
public final class GalleryTask implements Runnable {
    public GalleryTask(int kind) {
    }

    @Override
    public void run() {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(AppSettings.getDownloadDirectory()).listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile()) {
                    paths.add(f.getAbsolutePath());
                }
            }
        }
        MediaScannerConnection.scanFile(MyApplication.getInstance(), paths.toArray(new String[0]), null, null);
    }
}
