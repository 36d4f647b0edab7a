// Stand-in for AndroidX RecyclerView.ViewHolder: a holds the item view, f the item view type.
package n4;

import android.view.View;

public abstract class d1 {
    public final View a;
    public int f;

    public d1(View itemView) {
        this.a = itemView;
    }
}
