package filepicker;

import android.view.View;

import n4.d1;

/**
 * Holds the go-up row; the adapter attaches its click listener.
 */
public final class ParentViewHolder extends d1 {
    public ParentViewHolder(View itemView) {
        super(itemView);
    }
}
