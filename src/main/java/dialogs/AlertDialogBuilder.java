/*
 * Subclasses the platform AlertDialog.Builder without adding behaviour, only passing the context
 * through.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

/** The platform alert-dialog builder. */
public final class AlertDialogBuilder extends AlertDialog.Builder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
