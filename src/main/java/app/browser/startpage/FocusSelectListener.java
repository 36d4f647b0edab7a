package app.browser.startpage;

import android.view.View;
import android.widget.EditText;

/**
 * Moves the cursor to the start of the EditText when it loses focus.
 */
public final class FocusSelectListener implements View.OnFocusChangeListener {
    
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Acts only on losing focus. Selection 0 brings the start of a long text back into view.
        if (!hasFocus) {
            EditText editText = (EditText) v;
            editText.setSelection(0);
        }
    }
}
