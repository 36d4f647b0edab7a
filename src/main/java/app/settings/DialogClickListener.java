/*
 * Dialog button listener shared by several dialogs; kind selects what the outer object is and what
 * a click does. Kind 0 opens the settings fragment's directory picker. Kind 1 runs a storage
 * action once write-storage permission is held. Kind 2 passes the file picker's selected file to
 * its options callback. Kind 3 cancels an HTTP auth request, and any other kind invokes a
 * DialogCallback. The outer object must have the type that its kind casts to.
 */
package app.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.webkit.HttpAuthHandler;

import androidx.fragment.app.Fragment;

import app.dialogs.StorageActionController;

import filepicker.FilePickerDialogFragment;
import filepicker.FileListAdapter;

import corecompat.PermissionCompat;

import app.common.CommonUtils;
import app.core2.DialogCallback;
import app.search.SessionData;
import app.work.TaggedHolder;

import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.SettingsActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object outer;

    public DialogClickListener(Object outer, int kind) {
        this.kind = kind;
        this.outer = outer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                ((SettingsActivity.SettingsFragment) this.outer).openDirectoryPicker();
                return;
            case 1:
                StorageActionController controller = (StorageActionController) this.outer;
                controller.getClass();
                TaggedHolder taggedHolder = new TaggedHolder(controller, 21);
                // With the permission already granted, the action proceeds at once. Otherwise the
                // TaggedHolder is stored as the requester's pending action and the permission is
                // requested with code 501.
                PermissionRequester requester = (PermissionRequester) controller.permissionRequester;
                if (PermissionCompat.check(requester.getContext().getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    controller.proceed();
                    return;
                }
                // Remember the action and ask for the permission from whichever host is attached.
                requester.pendingAction = taggedHolder;
                SessionData sessionData = requester.host;
                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                Activity activity = (Activity) sessionData.activity;
                // The request goes through the activity when one is set and through the fragment
                // otherwise, so the host needs one of the two.
                if (activity != null) {
                    activity.requestPermissions(permissions, 501);
                    return;
                } else {
                    ((Fragment) sessionData.fragment).requestPermissions(permissions, 501);
                    return;
                }
            case 2:
                FilePickerDialogFragment filePickerDialogFragment = (FilePickerDialogFragment) this.outer;
                FileListAdapter filePickerListAdapter = filePickerDialogFragment.getCurrentAdapter();
                // With nothing selected, the dialog only shows a toast and the options callback is
                // not called.
                if (filePickerListAdapter.selectedFile != null) {
                    filePickerDialogFragment.getViewModel().options.onFileChosen(filePickerListAdapter.selectedFile);
                    return;
                } else {
                    CommonUtils.showToast(filePickerDialogFragment.requireContext(), R.string.filePickerDialogNoFileSelectedMsg);
                    return;
                }
            case 3:
                ((HttpAuthHandler) this.outer).cancel();
                return;
            default:
                ((DialogCallback) this.outer).invoke();
                return;
        }
    }
}
