// Stand-in for a Material text watcher: clears the layout's error when the text changes.
package ga;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public class x_2 implements TextWatcher {
    final TextInputLayout layout;

    public x_2(TextInputLayout layout, int kind) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        layout.setError(null);
    }
}
