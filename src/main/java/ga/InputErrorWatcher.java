/*
 * Attached as a text watcher, it removes the layout's error message while the user edits, so a
 * validation error vanishes once correcting starts.
 */
package ga;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/** Clears the error of its input layout once the text changes. */
public class InputErrorWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final int kind;

    public InputErrorWatcher(TextInputLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, even when no error is shown; null removes the message.
        layout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
