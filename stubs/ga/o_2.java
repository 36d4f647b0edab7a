// Stand-in for Material's dropdown-menu end icon delegate: d opens or closes the dropdown.
package ga;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

public class o_2 {
    public TextInputLayout a;

    public static void d(o_2 delegate, AutoCompleteTextView view) {
        if (view == null) {
            return;
        }
        if (view.isPopupShowing()) {
            view.dismissDropDown();
        } else {
            view.showDropDown();
        }
    }
}
