package items;

import java.util.ArrayList;

import n4.Adapter;

/** A list of items the user can select for deletion. */
public abstract class ItemListAdapter extends Adapter {
    public final ArrayList selectedItems = new ArrayList();

    public void refresh() {
        notifyDataSetChanged();
    }
}
