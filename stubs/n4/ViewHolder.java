// Stand-in for AndroidX RecyclerView.ViewHolder: the item view and the item view type.
package n4;

import android.view.View;

public abstract class ViewHolder {
    public final View itemView;
    public int itemViewType;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
