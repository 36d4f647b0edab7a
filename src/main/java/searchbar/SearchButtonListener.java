/*
 * Handles the search bar's two buttons, chosen by kind: both empty the search field. Kind 0 also
 * hides and empties the search container, shows the toolbar again, drops the active overlay and
 * hides the keyboard.
 */
package searchbar;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.material.appbar.MaterialToolbar;

import input.KeyboardUtils;
import session.SessionData;
import toolbar.SessionHolder;
import valnonix.apps.avd.R;

/** Buttons of the search bar: 0 closes it and shows the toolbar again, 1 clears the query. */
public final class SearchButtonListener implements View.OnClickListener {
    public final SessionData searchBar;
    public final int kind;

    public SearchButtonListener(SessionData searchBar, int kind) {
        this.searchBar = searchBar;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The field is looked up in the view held in the second slot on each click.
        EditText search = ((View) searchBar.second).findViewById(R.id.search);
        search.setText("");
        // Any kind other than 0 only clears the text.
        if (kind == 0) {
            SessionHolder toolbarHolder = (SessionHolder) searchBar.first;
            ((FrameLayout) toolbarHolder.searchContainer).setVisibility(View.GONE);
            ((MaterialToolbar) toolbarHolder.toolbar).setVisibility(View.VISIBLE);
            ((FrameLayout) toolbarHolder.searchContainer).removeAllViews();
            toolbarHolder.activeOverlay = null;
            KeyboardUtils.hideKeyboard(search);
        }
    }
}
