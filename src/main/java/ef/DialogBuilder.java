package ef;

import android.content.Context;

/** Builder of the file manager's dialogs. */
public final class DialogBuilder extends ui.DialogBuilder {
    public DialogBuilder(Context context) {
        super(context);
    }
}
