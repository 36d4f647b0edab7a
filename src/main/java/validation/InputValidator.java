package validation;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** Checks of typed input. */
public final class InputValidator {
    /** The typed text with spaces around it removed; null, with errorRes shown on layout, when that is empty. */
    public static String requireNonEmpty(EditText input, TextInputLayout layout, int errorRes) {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            layout.setError(input.getContext().getString(errorRes));
            return null;
        }
        return text;
    }
}
