// Stand-in for AndroidX RecyclerView.ViewHolder as some callers name it: itemView and itemViewType.
package recycler;

import android.view.View;

public abstract class ViewHolder extends n4.ViewHolder {
    public final View itemView;
    public int itemViewType;

    public ViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
