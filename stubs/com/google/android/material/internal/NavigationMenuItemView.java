// Stand-in for Material's NavigationMenuItemView: a navigation drawer row showing one menu item.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.FrameLayout;

import n.n_2;

public class NavigationMenuItemView extends FrameLayout {
    n_2 itemData;

    public NavigationMenuItemView(Context context) {
        super(context);
    }

    public n_2 getItemData() {
        return itemData;
    }
}
