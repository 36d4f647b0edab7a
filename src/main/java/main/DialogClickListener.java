/*
 * Holds a file name until the dialog's click arrives, then passes it to the owner's createFile;
 * which button was pressed is not checked, so any button this listener is set on creates the file.
 */
package main;

import android.content.DialogInterface;

import filepicker.CreateFileClickListener;

/** Kind 3: confirming the overwrite question creates the file with the given name. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final CreateFileClickListener owner;
    public final int kind;
    public final String fileName;

    public DialogClickListener(CreateFileClickListener owner, int kind, String fileName) {
        this.owner = owner;
        this.kind = kind;
        this.fileName = fileName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.createFile(fileName);
    }
}
