package notices;

import android.content.Context;
import android.widget.Toast;

/** Short notices to the user. */
public final class Notices {

    /** A long toast of messageRes, prefixed by titleRes unless that is -1. */
    public static Toast build(Context context, int titleRes, int messageRes) {
        CharSequence text = titleRes == -1 ? context.getText(messageRes)
                : context.getString(titleRes) + "\n" + context.getString(messageRes);
        return Toast.makeText(context, text, Toast.LENGTH_LONG);
    }
}
