/*
 * Lists the stored ad-block filter subscriptions as rows with a checkbox and a remove button,
 * hiding any list already removed on this screen. loadItems builds the Item rows from
 * SubscriptionStore and the disabled-URL preference, and h binds one row at a time. Toggling a
 * checkbox updates that Item and records it once in modifiedFilters. Each row's subscription is
 * attached to its remove button as a tag, next to the shared ActionClickListener of kind 10.
 */
package adblockui;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Set;

import app.settings.ActionClickListener;
import model.AdblockSubscription;
import n4.ViewHolder;
import n4.Adapter;
import subscriptions.SubscriptionStore;
import valnonix.apps.avd.R;

/**
 * The subscribed filter lists, each with a switch and a remove button. modifiedFilters collects
 * the switched rows (Items) and the removed lists (AdblockSubscriptions).
 */
public final class FilterListAdapter extends Adapter {
    public Activity activity;
    public ArrayList items;
    /**
     * Must be set before loadItems or the first bind, since both read it.
     */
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

    /** The stored lists not removed here, switched off when their URL is in "adBlockDisabledFilterLists". */
    public ArrayList loadItems() {
        // A URL missing from the set counts as enabled, so with no stored set every list starts
        // switched on.
        Set<String> disabled = defaults.DefaultsHolder.preferences.getStringSet("adBlockDisabledFilterLists", java.util.Collections.emptySet());
        ArrayList list = new ArrayList();
        for (Object entry : SubscriptionStore.getAll()) {
            AdblockSubscription subscription = (AdblockSubscription) entry;
            // A list removed on this screen stays hidden even though the store still returns it.
            if (!isRemoved(subscription)) list.add(new Item(subscription, !disabled.contains(subscription.url)));
        }
        return list;
    }

    private boolean isRemoved(AdblockSubscription subscription) {
        for (Object changed : modifiedFilters) {
            // Matches by id rather than by identity, so a fresh copy of a removed subscription
            // from the store is still treated as removed.
            if (changed instanceof AdblockSubscription && ((AdblockSubscription) changed).id == subscription.id) return true;
        }
        return false;
    }

    @Override
    public int d() {
        return items.size();
    }

    @Override
    public ViewHolder i(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        CheckBox toggle = new CheckBox(parent.getContext());
        toggle.setPadding(24, 24, 24, 24);
        row.addView(toggle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView remove = new TextView(parent.getContext());
        remove.setText(R.string.removeButton);
        remove.setPadding(24, 24, 24, 24);
        // The subscription this listener acts on is attached later, in h, as this view's tag.
        remove.setOnClickListener(new ActionClickListener(this, 10));
        row.addView(remove);
        return new ViewHolder(row) {
        };
    }

    @Override
    public void h(ViewHolder holder, int position) {
        Item item = (Item) items.get(position);
        ViewGroup row = (ViewGroup) holder.itemView;
        CheckBox toggle = (CheckBox) row.getChildAt(0);
        // Child 1 is the remove button built in i; its tag is set again on every bind because rows
        // are reused for other positions.
        row.getChildAt(1).setTag(item.subscription);
        // Clears the previous listener first, so that setChecked below on a reused row does not
        // record a change against the item it showed before.
        toggle.setOnCheckedChangeListener(null);
        // Falls back to the URL when the list has no name.
        toggle.setText(item.subscription.name == null ? item.subscription.url : item.subscription.name);
        toggle.setChecked(item.enabled);
        toggle.setOnCheckedChangeListener((button, checked) -> {
            item.enabled = checked;
            // The contains check keeps each Item in the list once, however often it is toggled;
            // its enabled field holds the latest state.
            if (!modifiedFilters.contains(item)) {
                modifiedFilters.add(item);
            }
        });
    }
}
