// Stand-in for Material's clear-text end icon delegate: a is its text field layout.
package ga;

import com.google.android.material.textfield.TextInputLayout;

public class ClearTextEndIconDelegate {
    public TextInputLayout a;
}
