package callbacks;

import app.core.EventDispatcher;

import core.PromoStatus;

import promotion.PromoManager;

import valnonix.apps.vd.activity.internal.mainmenu.MainMenuDrawerAdapter;

/** Updates the main menu's buy-pro rows while a promo is active. */
public final class PromoUpdateCallback implements PromoManager {
    public final int kind;
    public final MainMenuDrawerAdapter adapter;
    public final EventDispatcher adsManager;

    public PromoUpdateCallback(int kind, MainMenuDrawerAdapter adapter, EventDispatcher adsManager, boolean unused) {
        this.kind = kind;
        this.adapter = adapter;
        this.adsManager = adsManager;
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
