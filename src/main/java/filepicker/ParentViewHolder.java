/*
 * Holds the go-up row; the adapter sets its click listener.
 */
package filepicker;

import android.view.View;

import n4.ViewHolder;

public final class ParentViewHolder extends ViewHolder {
    public ParentViewHolder(View itemView) {
        super(itemView);
    }
}
