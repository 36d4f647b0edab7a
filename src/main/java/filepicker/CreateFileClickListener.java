/*
 * Handles the create-file button in the picker dialog. It checks the typed name, formats it with
 * the view model's nameFormatter, and then either creates the file in the top list's folder at
 * once or, if that name already exists there, asks the user to confirm first. createFile makes an
 * empty file, reloads the top adapter's entries, and selects and scrolls to the new file. Whether
 * or not creation succeeds, it then clears the name field and hides the keyboard.
 */
package filepicker;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import main.DialogClickListener;

import app.media.support.StringTransformer;

import validation.InputValidator;

import com.google.android.material.textfield.TextInputLayout;

import dialog.DialogUtils;
import dialog.DismissClickListener;

import logging.ErrorLogger;

import java.io.File;
import java.io.IOException;

import files.Constants;

import ui.ToastUtils;

import valnonix.apps.avd.R;

import input.KeyboardUtils;

import resources.BoundaryFactory;

public final class CreateFileClickListener implements View.OnClickListener {
    public final FilePickerDialogFragment dialog;
    public final TextInputLayout inputLayout;
    public final EditText fileNameInput;

    public CreateFileClickListener(FilePickerDialogFragment dialog, TextInputLayout inputLayout, EditText fileNameInput) {
        this.dialog = dialog;
        this.inputLayout = inputLayout;
        this.fileNameInput = fileNameInput;
    }

    @Override
    public void onClick(View v) {
        // A null result ends the click with nothing created; the validator gets the input layout
        // and the empty-name message resource.
        String fileName = InputValidator.requireNonEmpty(this.fileNameInput, this.inputLayout, R.string.filePickerDialogFileNameEmptyErrorMsg);

        if (fileName == null) {
            return;
        }

        StringTransformer nameFormatter = this.dialog.getViewModel().nameFormatter;
        String currentPath = this.dialog.getCurrentAdapter().currentPath;
        // The existence check and creation both use this formatted name, so the file that is
        // checked is the one that gets made.
        String normalizedFileName = nameFormatter.sanitizeKey(fileName);
        FileListAdapter adapter = this.dialog.getCurrentAdapter();
        if (new File(adapter.currentPath, normalizedFileName).exists()) {
            CharSequence title = BoundaryFactory.getString(R.string.filePickerFileOverrideDialogTitle);
            String message = BoundaryFactory.getFormattedString(R.string.filePickerFileOverrideDialogMessage, normalizedFileName);
            CharSequence positiveBtnText = BoundaryFactory.getString(R.string.filePickerFileOverrideDialogPositiveButton);
            CharSequence negativeBtnText = BoundaryFactory.getString(R.string.filePickerFileOverrideDialogNegativeButton);
            // On a name clash the positive button gets a listener holding this object and the
            // formatted name, while the negative button only gets a DismissClickListener.
            DialogClickListener onPositiveBtnClick = new DialogClickListener(this, 3, normalizedFileName);
            DismissClickListener onNegativeBtnClick = new DismissClickListener(0);
            DialogUtils.confirm(this.dialog.requireContext(), title, message, positiveBtnText, negativeBtnText, onPositiveBtnClick,
                    onNegativeBtnClick).show();
        } else {
            this.createFile(normalizedFileName);
        }
    }

    /**
     * Creates a new empty file, replacing any existing one, and selects it
     */
    public void createFile(String fileName) {
        FileListAdapter adapter = this.dialog.getCurrentAdapter();
        try {
            File file = new File(adapter.currentPath, fileName);
            // Delete first so createNewFile makes an empty file even when the name already exists. A
            // folder of that name stays, and a file that can't be made is reported below.
            if (!file.isDirectory()) {
                file.delete();
            }
            // createNewFile returns false when the name is still taken, for example by a folder
            // kept above; the path becomes the exception message that the toast shows.
            if (!file.createNewFile()) {
                throw new IOException(file.getPath());
            }
            adapter.entries = adapter.loadEntries();
            adapter.notifyDataSetChanged();
            // The reloaded list can leave the new file out, for example when the filter rejects
            // it, or when it starts with a dot and hidden files are off; selection and scrolling
            // happen only when it is listed.
            if (adapter.entries.contains(file)) {
                adapter.selectedFile = file;
                int index = adapter.entries.indexOf(file);
                boolean notRoot = !adapter.currentPath.equals(Constants.ROOT);
                int headerOffset = adapter.showHeader ? 1 : 0;
                // This uses the same offset the adapter uses to bind rows: with a header, outside
                // root and index 2, the position is 1 + 1 + 2 = 4.
                int position = (notRoot ? headerOffset + 1 : headerOffset) + index;
                adapter.layoutManager.scrollToPosition(position);
            }
        } catch (IOException e) {
            ErrorLogger.log(e);
            Context context = adapter.activity;
            ToastUtils.show(context, context.getString(R.string.filePickerDialogCantCreateFileErrorMsg, e.getMessage()), 0);
        }
        // This runs after both success and failure.
        this.fileNameInput.setText("");
        KeyboardUtils.hideKeyboard(this.fileNameInput);
    }
}
