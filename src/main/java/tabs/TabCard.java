package tabs;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import popup.AnchoredPopup;
import valnonix.apps.avd.R;

/** A row of the tab list: the tab's page title, or its address when it has none, and a close button. */
public final class TabCard extends AnchoredPopup {

    public TabCard(WebTab tab, LayoutInflater inflater, View.OnClickListener click, View.OnClickListener close) {
        super(new ShortcutGroup(tab), inflater, R.layout.browser_tab_card, click, close);
        String title = tab.webView.getTitle();
        ((TextView) boundsRect).setText(title == null || title.isEmpty() ? tab.getUrl() : title);
    }

    @Override
    public void applyTint(ColorStateList tint) {
        ((ImageView) itemFilter).setImageTintList(tint);
    }

    /** The whole card shows its tab. */
    @Override
    public View getClickableView() {
        return anchor;
    }

    /** The card is no menu. */
    @Override
    public int[] getItemIds() {
        return new int[0];
    }

    @Override
    public int getMenuLayout() {
        return 0;
    }
}
