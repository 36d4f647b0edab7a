package listui;

import android.view.View;

import recycler.ViewHolder;

/** A list row's view holder. */
public abstract class ListItemHolder extends ViewHolder {
    public ListItemHolder(View itemView) {
        super(itemView);
    }
}
