package binders;

import android.text.InputType;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

/** Sets up the start-page field: one line of URL input, cursor at the end. */
public final class EditTextBinder implements EditTextPreference.OnBindEditTextListener {
    @Override
    public void onBindEditText(EditText editText) {
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        editText.setSelection(editText.getText().length());
    }
}
