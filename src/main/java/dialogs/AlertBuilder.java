package dialogs;

import android.content.Context;

/** The dialog builder of the settings screen. */
public final class AlertBuilder extends DialogBuilder {
    public AlertBuilder(Context context) {
        super(context);
    }
}
