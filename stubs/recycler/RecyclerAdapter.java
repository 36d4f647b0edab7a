// Stand-in for AndroidX RecyclerView.Adapter as some callers name it: getItemCount, getItemViewType, onCreateViewHolder, onBindViewHolder.
package recycler;

import android.view.ViewGroup;

import n4.Adapter;

public abstract class RecyclerAdapter extends Adapter {
    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    @Override
    public final int d() {
        return getItemCount();
    }

    @Override
    public final int f(int position) {
        return getItemViewType(position);
    }

    @Override
    public final n4.ViewHolder i(ViewGroup parent, int viewType) {
        ViewHolder holder = onCreateViewHolder(parent, viewType);
        holder.itemViewType = viewType;
        return holder;
    }

    @Override
    public final void h(n4.ViewHolder holder, int position) {
        // Only forwards the call here, unlike AndroidX, which also records the holder's position
        // before binding.
        onBindViewHolder((ViewHolder) holder, position);
    }
}
