package app.filterui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.settings.ActionClickListener;

import java.util.ArrayList;

import model.AdblockSubscription;

import n4.d1;
import n4.g0_2;

import subscriptions.SubscriptionStore;

/** The filter lists to keep, each row removable by a tap; removed ones collect in removedLists. */
public final class FilterListAdapter extends g0_2 {
    public Context context;
    public final ArrayList<Object> removedLists = new ArrayList<>();
    public ArrayList<Object> items = new ArrayList<>();

    /** The stored lists that were not removed. */
    public ArrayList<Object> buildItems() {
        ArrayList<Object> list = new ArrayList<>(SubscriptionStore.getAll());
        list.removeAll(removedLists);
        return list;
    }

    @Override
    public int d() {
        return items.size();
    }

    @Override
    public d1 i(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        row.setOnClickListener(new ActionClickListener(this, 10));
        return new d1(row) {
        };
    }

    @Override
    public void h(d1 holder, int position) {
        AdblockSubscription list = (AdblockSubscription) items.get(position);
        holder.a.setTag(list);
        ((TextView) holder.a).setText(list.name);
    }
}
