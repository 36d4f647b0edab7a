package validation;

import com.google.android.material.textfield.TextInputLayout;

import valnonix.apps.avd.R;

/** Rejects text that no file name or URL may hold. */
public final class InputErrors {

    /** True, with the error shown on the layout, when the text holds a line break or NUL. */
    public static boolean isInvalid(TextInputLayout layout, String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n' || c == '\r' || c == 0) {
                layout.setError(layout.getContext().getString(R.string.invalidInputErrorMsg));
                return true;
            }
        }
        return false;
    }
}
