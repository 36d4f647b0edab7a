/*
 * Builds a dialog with two plain text fields, stacked vertically and pre-filled from the shortcut.
 * On OK it trims both values, refuses a blank address with a toast, and otherwise passes the title
 * and an address with a scheme to the listener's cacheBitmap.
 */
package editor;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import model.Shortcut;
import valnonix.apps.avd.R;

/**
 * Asks for a start-page shortcut's title and address, filled with the shortcut's own; OK hands
 * them to the listener, an empty address is refused.
 */
public final class ShortcutEditDialog {
    /** Shows the dialog for shortcut. */
    public static void show(Context context, Shortcut shortcut, ShortcutEditListener listener) {
        EditText title = new EditText(context);
        title.setHint(R.string.browserStartPageShortcutTitleHint);
        title.setText(shortcut.title);
        EditText url = new EditText(context);
        url.setHint(R.string.browserStartPageShortcutUrlHint);
        url.setText(shortcut.url);
        LinearLayout fields = new LinearLayout(context);
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.addView(title);
        fields.addView(url);
        new AlertDialog.Builder(context).setView(fields)
                .setPositiveButton(R.string.okButton, (dialog, which) -> {
                    // Trimming before the check means an address of only spaces counts as empty
                    // and is refused.
                    String address = url.getText().toString().trim();
                    if (address.isEmpty()) {
                        Toast.makeText(context, R.string.addDownloadDialogNoUrlErrorMsg, Toast.LENGTH_SHORT).show();
                        // Returning only skips the listener; the standard dialog button still
                        // closes the dialog, so the typed text is lost.
                        return;
                    }
                    listener.cacheBitmap(title.getText().toString().trim(), address.contains("://") ? address : "https://" + address);
                })
                .setNegativeButton(R.string.cancelButton, null).show();
    }
}
