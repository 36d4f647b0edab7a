// Stand-in for AppCompat's AlertDialog as the app's builders make it: an alert dialog whose controller holds its positive button.
package compat;

import android.content.Context;

public class AppDialog extends popup.PopupDialog {
    public AppDialog(Context context) {
        super(context);
    }
}
