/*
 * Album folders are looked up on the calling thread. The files are then moved on a background
 * thread, and the result is posted back to the main looper for the banner. Both actions set the
 * cancelled-import flag, so the banner is not offered again. Action 0 sets it only after the move
 * finishes.
 */
package app.core2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

import ie.FileOperationTask;
import preferences.AppPreferences;
import resources.BoundaryFactory;
import settings.AppSettings;
import storage.StorageManager;
import ui.wrapper.MultiDelegate;
import valnonix.apps.avd.R;

/**
 * Buttons of the old-download-folder banner. Action 0 moves the files of every old album folder
 * into the download folder, reporting through the banner's progress listener; action 1 dismisses
 * the banner for good.
 */
public final class ImportActionListener implements View.OnClickListener {
    public final BannerMessageController owner;
    public final int action;

    public ImportActionListener(BannerMessageController owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action != 0) {
            AppPreferences.instance.putBoolean("cancelledImportOldDownloadDirectoryMsg", true);
            owner.l();
            return;
        }
        // The MultiDelegate reports to the banner. onStart is called before the background thread
        // is created.
        MultiDelegate progress = new MultiDelegate(owner, 0);
        progress.onStart();
        File target = new File(AppSettings.getDownloadDirectory());
        ArrayList<File> sources = new ArrayList<>();
        for (Object dir : ((StorageManager) app.core.EventDispatcher.getInstance().delegate).directories) {
            File album = new File((String) dir, BoundaryFactory.getStringRes(R.string.applicationDefaultAlbumName_Selector));
            // The download folder itself is skipped, so it is never listed as a source to move
            // into itself.
            if (album.isDirectory() && !album.equals(target)) {
                sources.add(album);
            }
        }
        new Thread(() -> {
            int moved = 0;
            target.mkdirs();
            for (File album : sources) {
                File[] files = album.listFiles();
                // listFiles returns null for a folder that can't be read. Such a folder then adds
                // no files.
                for (File file : files == null ? new File[0] : files) {
                    // A failed rename is not counted, so moved counts only files that actually
                    // moved.
                    if (file.renameTo(FileOperationTask.freeName(target, file.getName()))) {
                        moved++;
                    }
                }
            }
            // Example: 5 moved files gives "5 / " followed by the target folder's absolute path.
            String message = moved + " / " + target.getAbsolutePath();
            // Posted to the main looper so the flag write and the banner's message run on the UI
            // thread, not on the worker.
            new Handler(Looper.getMainLooper()).post(() -> {
                AppPreferences.instance.putBoolean("cancelledImportOldDownloadDirectoryMsg", true);
                progress.showMessage(message);
            });
        }).start();
    }
}
