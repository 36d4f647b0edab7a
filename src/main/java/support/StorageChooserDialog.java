/*
 * Builds a single-choice dialog of the storage directories, then stores the picked one as the
 * download root and updates the preference row's summary. When write permission is still missing,
 * the apply step is parked on the row as a prompt task while the host fragment asks for the
 * permission.
 */
package support;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.Fragment;

import app.prompt.PromptDialog;
import app.settings.ItemHelper;

import dialogs.TaskHandler;

import java.util.List;

import settings.AppSettings;

import storage.StorageDirectories;

import storageregistry.StorageRegistry;

import valnonix.apps.avd.R;

/**
 * Lets the user pick the storage volume downloads go to. Below API 30 a missing storage
 * permission is asked for first (request 501); the choice is applied once it is granted.
 */
public final class StorageChooserDialog {
    public final Activity activity;
    public final ItemHelper request;

    public StorageChooserDialog(Activity activity, Object component, ItemHelper request, boolean unused) {
        this.activity = activity;
        this.request = request;
    }

    public void show() {
        List<String> dirs = ((StorageDirectories) StorageRegistry.getInstance().storage).directories;
        String[] labels = new String[dirs.size()];
        for (int i = 0; i < labels.length; i++) {
            // The first directory is labelled internal and every later one external, with its path
            // on the next line of the label.
            labels[i] = activity.getString(i == 0 ? R.string.storageInternal : R.string.storageExternal) + "\n" + dirs.get(i);
        }
        // indexOf gives -1 when the saved directory is not among the listed ones, so the first
        // entry is checked instead.
        int checked = Math.max(0, dirs.indexOf(AppSettings.getDownloadDirectory()));
        new AlertDialog.Builder(activity).setTitle(R.string.storageChooserTitle)
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    dialog.dismiss();
                    choose(dirs.get(which));
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    void choose(String path) {
        TaskHandler apply = () -> {
            AppSettings.store.setStringPref("downloadDirectoryRoot", path);
            request.setSummary(path);
        };
        // From API 30 the write permission is not checked, so the choice is applied at once. Below
        // API 30 without the grant, the apply task is stored on the row's new dialog and the host
        // fragment requests the permission with code 501.
        if (Build.VERSION.SDK_INT < 30 && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            request.dialog = new PromptDialog();
            request.dialog.task = apply;
            ((Fragment) request.host.fragment).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 501);
        } else {
            apply.execute();
        }
    }
}
