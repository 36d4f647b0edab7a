package notifier;

import android.app.Application;
import android.media.MediaScannerConnection;

import java.io.File;

/** Tells the system about finished files so galleries and players see them. */
public class AppNotifier {
    final Application application;

    public AppNotifier(Application application) {
        this.application = application;
    }

    public void fileReady(File file) {
        MediaScannerConnection.scanFile(application, new String[] {file.getAbsolutePath()}, null, null);
    }
}
