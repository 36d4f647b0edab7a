package adblockui;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.Set;

import model.AdblockSubscription;
import n4.d1;
import n4.g0_2;
import subscriptions.SubscriptionStore;

/** The subscribed filter lists, each with a switch; switched rows collect in modifiedFilters. */
public final class FilterListAdapter extends g0_2 {
    public Activity activity;
    public ArrayList items;
    public ArrayList modifiedFilters;

    /** A list and whether it is switched on. */
    public static final class Item {
        public final AdblockSubscription subscription;
        public boolean enabled;

        Item(AdblockSubscription subscription, boolean enabled) {
            this.subscription = subscription;
            this.enabled = enabled;
        }
    }

    /** The stored lists, switched off when their URL is in "adBlockDisabledFilterLists". */
    public ArrayList loadItems() {
        Set<String> disabled = defaults.DefaultsHolder.preferences.getStringSet("adBlockDisabledFilterLists", java.util.Collections.emptySet());
        ArrayList list = new ArrayList();
        for (Object entry : SubscriptionStore.getAll()) {
            AdblockSubscription subscription = (AdblockSubscription) entry;
            list.add(new Item(subscription, !disabled.contains(subscription.url)));
        }
        return list;
    }

    @Override
    public int d() {
        return items.size();
    }

    @Override
    public d1 i(ViewGroup parent, int viewType) {
        CheckBox row = new CheckBox(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        return new d1(row) {
        };
    }

    @Override
    public void h(d1 holder, int position) {
        Item item = (Item) items.get(position);
        CheckBox row = (CheckBox) holder.a;
        row.setOnCheckedChangeListener(null);
        row.setText(item.subscription.name == null ? item.subscription.url : item.subscription.name);
        row.setChecked(item.enabled);
        row.setOnCheckedChangeListener((button, checked) -> {
            item.enabled = checked;
            if (!modifiedFilters.contains(item)) {
                modifiedFilters.add(item);
            }
        });
    }
}
