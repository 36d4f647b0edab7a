// Stand-in for AndroidX RecyclerView.Adapter: subclasses count, type, create and bind items; notifyDataSetChanged() makes the lists rebind
package n4;

import android.view.ViewGroup;

import java.util.ArrayList;

import app.bookmark.ActionRunner;

public abstract class Adapter {
    final ArrayList<ActionRunner> observers = new ArrayList<>();

    public abstract int d();

    public int f(int position) {
        return 0;
    }

    public abstract void h(ViewHolder holder, int position);

    public abstract ViewHolder i(ViewGroup parent, int viewType);

    public void k(ActionRunner observer) {
        observers.add(observer);
    }

    public final void notifyDataSetChanged() {
        for (ActionRunner observer : observers) {
            observer.run();
        }
    }
}
