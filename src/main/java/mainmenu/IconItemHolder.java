/*
 * Menu row holder that adds nothing to the shared icon-and-title binding.
 */
package mainmenu;

import android.view.View;

public final class IconItemHolder extends MainMenuItemHolder {
    public IconItemHolder(View itemView) {
        super(itemView);
    }
}
