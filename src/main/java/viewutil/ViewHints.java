package viewutil;

import android.view.View;
import android.widget.Toast;

/** Short hints over a view. */
public final class ViewHints {

    /** Shows text for about durationMs; empty text shows nothing. */
    public static void show(View view, String text, long durationMs) {
        if (!text.isEmpty()) {
            Toast.makeText(view.getContext(), text, durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }
}
