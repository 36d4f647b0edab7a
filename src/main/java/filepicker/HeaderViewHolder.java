/*
 * Holds the header row; the adapter sets headerView to the inflated view itself.
 */
package filepicker;

import android.view.View;
import android.widget.TextView;

import n4.ViewHolder;

public final class HeaderViewHolder extends ViewHolder {
    public TextView headerView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
