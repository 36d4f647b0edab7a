package callbacks;

import app.core.EventDispatcher;

import core.PromoStatus;

import promotion.PromoManager;

import valnonix.apps.vd.activity.internal.mainmenu.MainMenuDrawerAdapter;

/** Updates the main menu's buy-pro rows while a promo is active. */
public final class PromoUpdateCallback implements PromoManager {
    public final MainMenuDrawerAdapter adapter;

    public PromoUpdateCallback(int kind, MainMenuDrawerAdapter adapter, EventDispatcher adsManager, boolean unused) {
        this.adapter = adapter;
    }

    @Override
    public boolean isUpdateNeeded() {
        return PromoStatus.isPromoActive();
    }

    /** Shows the new time left and schedules the next refresh. */
    @Override
    public void update() {
        adapter.refreshBuyProViews();
        adapter.refreshPromoTask();
    }
}
