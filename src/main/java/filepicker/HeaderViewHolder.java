package filepicker;

import android.view.View;
import android.widget.TextView;

import n4.d1;

public final class HeaderViewHolder extends d1 {
    /**
     * Set by the adapter after construction to the inflated root view.
     */
    public TextView headerView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
