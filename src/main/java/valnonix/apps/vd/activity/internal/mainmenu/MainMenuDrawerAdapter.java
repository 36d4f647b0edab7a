/*
 * Maps a list of main-menu items to list rows, picking one of three holder kinds from the ordinal
 * of each item's kind. Promo holders are collected in a set as they are bound, so
 * refreshBuyProViews can update their text later without a rebind. onStart triggers that update
 * when the controller's activity reports active. refreshPromoTask schedules the promo refresh task
 * while any item has kind 3 and cancels it otherwise.
 */
package valnonix.apps.vd.activity.internal.mainmenu;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.measurement.SettingValues;

import app.core.EventDispatcher;

import enums.EnumUtil;

import mainmenu.IconItemHolder;
import mainmenu.MainMenuController;
import mainmenu.MainMenuItem;
import mainmenu.PlainItemHolder;
import mainmenu.PromoItemHolder;

import java.util.HashSet;
import java.util.List;

import valnonix.apps.avd.R;
import valnonix.apps.vd.promo.PromoInfoUpdateTask;

import recycler.RecyclerAdapter;
import recycler.ViewHolder;

public class MainMenuDrawerAdapter extends RecyclerAdapter implements DefaultLifecycleObserver {

    public List menuItems;
    public PromoInfoUpdateTask promoTask;
    public EventDispatcher adsManager;
    public Lifecycle lifecycle;
    /**
     * Holders bound as view type 2; a holder rebound to another promo row is stored only once
     * because the set drops duplicates.
     */
    public HashSet buyProHolders;

    @Override
    public final int getItemCount() {
        return menuItems.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type returned here is what both switches below read: 1 builds an icon row, 2 a
        // promo row and any other value a plain row.
        return EnumUtil.ordinal(((MainMenuItem) menuItems.get(position)).kind);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        // itemViewType comes from getItemViewType for this position, so each cast matches the
        // holder onCreateViewHolder built for the same type.
        switch (viewHolder.itemViewType) {
            case 1: {
                ((IconItemHolder) viewHolder).bind((MainMenuItem) menuItems.get(position));
                break;
            }

            case 2: {
                ((PromoItemHolder) viewHolder).bind((MainMenuItem) menuItems.get(position));
                // Kept so refreshBuyProViews can reach this holder later.
                buyProHolders.add(viewHolder);
                break;
            }

            default: {
                ((PlainItemHolder) viewHolder).bind((MainMenuItem) menuItems.get(position));
                break;
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int kind) {
        switch (kind) {
            case 1:
                return new IconItemHolder(SettingValues.inflateLayout(viewGroup, R.layout.master_activity_main_menu_item_ad, viewGroup, false));

            case 2: {
                View root = SettingValues.inflateLayout(viewGroup, R.layout.master_activity_main_menu_item_buy_pro, viewGroup, false);
                PromoItemHolder promoHolder = new PromoItemHolder(root);
                // The discount and end views are searched inside the container and stored once, so
                // later updates need no further lookups.
                promoHolder.promoContainer = root.findViewById(R.id.promoContainer);
                promoHolder.discountText = promoHolder.promoContainer.findViewById(R.id.promoDiscount);
                promoHolder.infoText = promoHolder.promoContainer.findViewById(R.id.promoEnd);
                return promoHolder;
            }

            default:
                return new PlainItemHolder(SettingValues.inflateLayout(viewGroup, R.layout.master_activity_main_menu_item, viewGroup, false));
        }
    }

    public final void refreshPromoTask() {
        // Returns after the first item of kind 3 is found; an empty list or a list without one
        // falls through to the cancel below.
        for (Object item : menuItems) {
            if (((MainMenuItem) item).kind == 3) {
                promoTask.scheduleRefresh();
                return;
            }
        }
        promoTask.cancelRefresh();
    }

    public final void refreshBuyProViews() {
        for (Object o : buyProHolders) {
            PromoItemHolder p = (PromoItemHolder) o;
            p.updatePromo();
        }
    }

    @Override
    public final void onResume() {}

    @Override
    public final void onStart(LifecycleOwner owner) {
        // adsManager's delegate must be a MainMenuController; promo views are refreshed only while
        // its activity is active.
        if (((MainMenuController) adsManager.delegate).activity.isActive()) {
            refreshBuyProViews();
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {}
}
