package dialog;

import android.content.Context;

/** Builder of the file picker's dialog. */
public final class ThemedDialogBuilder extends ui.DialogBuilder {
    public ThemedDialogBuilder(Context context) {
        super(context);
    }
}
