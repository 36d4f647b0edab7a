package ui;

import android.app.AlertDialog;
import android.content.Context;

/** An alert dialog built by DialogFactory. */
public class AppDialog extends AlertDialog {
    public AppDialog(Context context) {
        super(context);
    }
}
