/*
 * Another menu row holder relying entirely on the inherited icon and title binding.
 */
package mainmenu;

import android.view.View;

public final class PlainItemHolder extends MainMenuItemHolder {
    public PlainItemHolder(View itemView) {
        super(itemView);
    }
}
