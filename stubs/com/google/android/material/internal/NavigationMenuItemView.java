// Stand-in for Material's NavigationMenuItemView: a navigation drawer row showing one menu item.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.FrameLayout;

import n.MenuItemImpl;

public class NavigationMenuItemView extends FrameLayout {
    MenuItemImpl itemData;

    public NavigationMenuItemView(Context context) {
        super(context);
    }

    public MenuItemImpl getItemData() {
        return itemData;
    }
}
