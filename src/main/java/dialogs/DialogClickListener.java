/*
 * Handles the positive-button click for three text-entry dialogs, chosen by mode: entering a name,
 * creating a folder and renaming. Each constructor fixes the mode and packs its arguments into
 * shared generic fields, and onClick casts them back for that mode. Input that fails validation
 * leaves the dialog open so the user can correct it. Success, or an error that cannot be
 * corrected, dismisses it. MultiDialogShowListener builds these with matching arguments.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;

import com.google.android.material.textfield.TextInputLayout;

import errors.RenameException;

import filebrowser.FolderContentListener;

import validation.InputValidator;

import java.io.File;
import java.io.IOException;

import logging.ErrorLogger;

import messages.MessageUtils;

import valnonix.apps.avd.R;

import rename.RenameCallback;

import app.tasks.AppContext;

import validation.InputErrors;

import ui.wrapper.MultiDelegate;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 from the name constructor, 1 from the folder constructor
     * and 2 from the rename constructor.
     */
    public final int mode;
    public final TextInputLayout inputLayout;
    /**
     * Holds the path String in modes 0 and 1 and the MultiDelegate in mode 2.
     */
    public final Object data;
    /**
     * In mode 0 this holds the constructor's counterInput, not its input argument, which goes to
     * extra.
     */
    public final EditText input;
    /**
     * Holds the NameListener in mode 0, the folder listener in mode 1 and the activity in mode 2.
     */
    public final Object callback;
    /**
     * Holds the name EditText in mode 0, the activity in mode 1 and the RenameCallback in mode 2.
     */
    public final Object extra;
    public final DialogInterface dialog;

    public DialogClickListener(TextInputLayout inputLayout, String path, EditText counterInput, NameListener callback, EditText input, DialogInterface dialog) {
        this.mode = 0;
        this.inputLayout = inputLayout;
        this.data = path;
        this.input = counterInput;
        this.callback = callback;
        this.extra = input;
        this.dialog = dialog;
    }

    public DialogClickListener(EditText input, TextInputLayout inputLayout, String path, ComponentActivity extra, DialogInterface dialog, FolderContentListener callback) {
        this.mode = 1;
        this.input = input;
        this.inputLayout = inputLayout;
        this.data = path;
        this.extra = extra;
        this.dialog = dialog;
        this.callback = callback;
    }

    public DialogClickListener(MultiDelegate delegate, EditText input, RenameCallback callback, DialogInterface dialog, TextInputLayout inputLayout, ComponentActivity activity) {
        this.mode = 2;
        this.data = delegate;
        this.input = input;
        this.extra = callback;
        this.dialog = dialog;
        this.inputLayout = inputLayout;
        this.callback = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Both the path and the counter field's text are checked against inputLayout; if
                // either fails, the method returns without dismissing.
                if (InputErrors.isInvalid(this.inputLayout, (String) this.data) || InputErrors.isInvalid(this.inputLayout, this.input.getText().toString())) {
                    return;
                }

                String newName = ((EditText) this.extra).getText().toString();

                // Execute listener method for given case
                ((NameListener) this.callback).onNameEntered(newName);

                // close the dialog
                this.dialog.dismiss();
                break;
            }

            case 1: {
                // A null result means the field was empty, and the dialog stays open.
                String folderName = InputValidator.requireNonEmpty(this.input, this.inputLayout, R.string.createFolderNoNameError);

                if (folderName != null) {
                    final File dir = new File((String) this.data, folderName);

                    final boolean isFolderCreated = dir.mkdir();

                    // File.mkdir returns false both when the folder already exists and when it
                    // cannot be made, for example when the parent is missing; either way the user
                    // sees the same generic error.
                    if (!isFolderCreated) {
                        // show error message
                        MessageUtils.show((Activity) this.extra, R.string.createFolderUnknownError);

                        this.dialog.dismiss();

                    } else {
                        // notify about the new folder
                        ((AppContext) this.callback).notifyChanged();

                        // dismiss the dialog
                        this.dialog.dismiss();
                    }
                }
                break;
            }

            case 2: {
                try {
                    // get new name
                    String newName = this.input.getText().toString();

                    // rename
                    ((MultiDelegate) this.data).rename(newName, (RenameCallback) this.extra);

                    // then close the dialog
                    this.dialog.dismiss();

                } catch (RenameException e) {
                    // A rejected rename keeps the dialog open and shows the exception's message
                    // under the field.
                    final String errorMsg = e.getMessage();

                    this.inputLayout.setError(errorMsg);

                } catch (IOException e) {
                    // Other I/O failures are logged, reported with a generic message and close the
                    // dialog.
                    ErrorLogger.log(e);

                    // show error to user
                    MessageUtils.show((Activity) this.callback, R.string.renameUnknownError);

                    // dismiss the dialog
                    dialog.dismiss();
                }

                break;
            }
        }
    }

}
