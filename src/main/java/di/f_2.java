package di;

import android.content.DialogInterface;

/**
 * Opens an allowed pop-up window's URL in a new tab (a private one in private mode), as
 * app.main.DialogClickListener's action kind does.
 */
public final class f_2 implements DialogInterface.OnClickListener {
    private final app.main.DialogClickListener listener;

    public f_2(en.PopupHandler handler, int kind, String url) {
        listener = new app.main.DialogClickListener(handler, kind, url);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, which);
    }
}
