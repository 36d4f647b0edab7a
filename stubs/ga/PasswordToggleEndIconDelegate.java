// Stand-in for Material's password-toggle end icon delegate: hasPasswordTransformation tells whether the password is hidden.
package ga;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class PasswordToggleEndIconDelegate {
    public TextInputLayout a;

    public static boolean hasPasswordTransformation(PasswordToggleEndIconDelegate delegate) {
        EditText edit = delegate.a.getEditText();
        return edit != null && edit.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
