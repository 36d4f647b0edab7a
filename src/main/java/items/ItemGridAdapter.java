package items;

/** A grid of items the user can select for deletion. */
public abstract class ItemGridAdapter extends ItemListAdapter {
}
