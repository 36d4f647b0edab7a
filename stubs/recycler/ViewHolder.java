// Stand-in for AndroidX RecyclerView.ViewHolder as some callers name it: itemView and itemViewType.
package recycler;

import android.view.View;

import n4.d1;

public abstract class ViewHolder extends d1 {
    public final View itemView;
    public int itemViewType;

    public ViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
