// Stand-in for Material's dropdown-menu end icon delegate: showHideDropdown opens or closes the dropdown.
package ga;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

public class DropdownMenuEndIconDelegate {
    public TextInputLayout a;

    public static void showHideDropdown(DropdownMenuEndIconDelegate delegate, AutoCompleteTextView view) {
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
