/*
 * Wires a PopupDialog's positive button once the dialog is shown, for the same three dialog kinds
 * as DialogClickListener: name entry, folder creation and rename. Each constructor records a mode
 * and stores its arguments in generic fields. onShow casts them back and builds a
 * DialogClickListener through the matching constructor, passing along the shown dialog. Setting
 * the click listener on the button view itself leaves dismissal to DialogClickListener, which
 * keeps the dialog open on invalid input.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;

import com.google.android.material.textfield.TextInputLayout;

import filebrowser.FolderContentListener;

import popup.PopupDialog;

import rename.RenameCallback;

import app.tasks.AppContext;

import ui.wrapper.MultiDelegate;

public final class MultiDialogShowListener implements DialogInterface.OnShowListener {

    /**
     * Is 0, 1 or 2, fixed by whichever constructor ran; any other value makes onShow do nothing.
     */
    public final int mode;

    public final PopupDialog owner;

    public final EditText input;

    public final TextInputLayout inputLayout;

    public final Object data;

    public final Object extra;

    public final Object callback;

    /**
     * Mode 0 keeps the counterInput argument in input and the name field in extra, matching
     * DialogClickListener's slots.
     */
    public MultiDialogShowListener(final PopupDialog owner, final TextInputLayout inputLayout, final String path,
                                   final EditText counterInput, final NameListener callback, final EditText input) {
        mode = 0;
        this.owner = owner;
        this.inputLayout = inputLayout;
        data = path;
        this.input = counterInput;
        this.callback = callback;
        extra = input;
    }

    /**
     * Mode 1 keeps the activity in extra and the folder listener in callback.
     */
    public MultiDialogShowListener(final PopupDialog owner, final EditText input, final TextInputLayout inputLayout,
                                   final String path,
                                   final ComponentActivity activity,
                                   final FolderContentListener callback) {
        mode = 1;
        this.owner = owner;
        this.input = input;
        this.inputLayout = inputLayout;
        data = path;
        extra = activity;
        this.callback = callback;
    }

    /**
     * Mode 2 keeps the rename delegate in data, the RenameCallback in extra and the activity in
     * callback.
     */
    public MultiDialogShowListener(final PopupDialog owner, final MultiDelegate delegate,
                                   final EditText input, final RenameCallback callback,
                                   final TextInputLayout inputLayout,
                                   final ComponentActivity activity) {
        mode = 2;
        this.owner = owner;
        data = delegate;
        this.input = input;
        extra = callback;
        this.inputLayout = inputLayout;
        this.callback = activity;
    }

    @Override
    public final void onShow(final DialogInterface dialog) {
        switch (mode) {
            case 0: {
                final View positiveButton = owner.controller.positiveButton;
                positiveButton.setOnClickListener(
                        new DialogClickListener(
                                inputLayout,
                                (String) data,
                                input,
                                (NameListener) callback,
                                (EditText) extra,
                                dialog
                        ));
                break;
            }

            case 1: {
                final View positiveButton = owner.controller.positiveButton;
                // extra must be an Activity that is also a ComponentActivity, and callback an
                // AppContext that is also a FolderContentListener; otherwise these casts throw
                // ClassCastException.
                positiveButton.setOnClickListener(
                        new DialogClickListener(
                                input,
                                inputLayout,
                                (String) data,
                                (ComponentActivity) ((Activity) extra),
                                dialog,
                                (FolderContentListener) ((AppContext) callback)
                        ));
                break;
            }

            case 2: {
                final View positiveButton = owner.controller.positiveButton;
                // The argument order differs from this class's own constructor; the casts restore
                // each slot's type for mode 2.
                positiveButton.setOnClickListener(
                        new DialogClickListener(
                                (MultiDelegate) data,
                                input,
                                (RenameCallback) extra,
                                dialog,
                                inputLayout,
                                (ComponentActivity) ((Activity) callback)
                        )
                );
                break;
            }
        }
    }
}
