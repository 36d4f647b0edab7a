/*
 * Base view holder for menu rows: the icon and text views are looked up once, and bind copies an
 * item's click listener, icon, tint and title onto them.
 */
package mainmenu;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import listui.ListItemHolder;

import valnonix.apps.avd.R;

import tint.ImageTints;

import ui.KeyboardUtils;

public abstract class MainMenuItemHolder extends ListItemHolder {
    public final ImageView icon;
    public final TextView title;

    public MainMenuItemHolder(View itemView) {
        super(itemView);
        this.icon = itemView.findViewById(R.id.icon);
        this.title = itemView.findViewById(R.id.text);
    }

    public void bind(MainMenuItem item) {
        itemView.setOnClickListener(item.onClick);
        icon.setImageResource(item.iconRes);
        // The else branch still calls setImageTint, with null, so a row rebound from a tinted item
        // does not keep the earlier tint; otherwise the attribute is resolved against the icon
        // view and applied as a single-color list.
        if (item.tintAttr != -1) {
            var color = KeyboardUtils.resolveColorAttr(icon, item.tintAttr);
            ImageTints.setImageTint(icon, ColorStateList.valueOf(color));
        } else {
            ImageTints.setImageTint(icon, null);
        }

        title.setText(item.titleRes);
    }
}
