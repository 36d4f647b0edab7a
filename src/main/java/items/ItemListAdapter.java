package items;

import java.util.ArrayList;

import n4.g0_2;

/** A list of items the user can select for deletion. */
public abstract class ItemListAdapter extends g0_2 {
    public final ArrayList selectedItems = new ArrayList();

    public void refresh() {
        g();
    }
}
