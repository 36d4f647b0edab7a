/*
 * Builds a four-row, three-column PIN keypad in code and reports each press to one
 * KeyboardListener as a key id. A caller sets the listener with setKeyboardButtonClickedListener,
 * and forgotButton exposes the key with id 12 so that it can be changed.
 */
package valnonix.apps.libcommon.pinlock.internal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import keypad.KeyboardListener;

/** The PIN keypad: digits 1-9, then forgot PIN, 0 and backspace. */
public class KeyboardView extends LinearLayout {
    public final Button forgotButton;
    KeyboardListener listener;

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Key ids as the listener reads them: digit d is d + 1, backspace 11, forgot 12.
        int[] ids = {2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 1, 11};
        String[] labels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "?", "0", "\u232b"};
        Button forgot = null;
        LinearLayout row = null;
        for (int i = 0; i < ids.length; i++) {
            // Every third key starts a new row, so the 12 keys fill four rows of three, and each
            // key takes an equal share of the row width.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            Button key = new Button(context);
            key.setText(labels[i]);
            int id = ids[i];
            // Each lambda captures its own id, so the bottom row reports 12, 1 and 11.
            key.setOnClickListener(v -> {
                // Presses made before a listener is set are dropped.
                if (listener != null) {
                    listener.onKeyPressed(id);
                }
            });
            row.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            // Only the "?" key has id 12, so exactly one key becomes forgotButton.
            if (id == 12) {
                forgot = key;
            }
        }
        forgotButton = forgot;
    }

    public final void setKeyboardButtonClickedListener(KeyboardListener listener) {
        this.listener = listener;
    }
}
