/*
 * Menu row holder that, after the shared icon and title bind, shows or hides a promo block with a
 * discount percentage and info text, depending on whether PromoStatus reports an active promo.
 */
package mainmenu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import config.ConfigValues;

import core.PromoStatus;

import valnonix.apps.avd.R;

import resources.AppResources;

public final class PromoItemHolder extends MainMenuItemHolder {
    public TextView discountText;
    public TextView infoText;
    public ViewGroup promoContainer;

    public PromoItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(MainMenuItem item) {
        super.bind(item);
        updatePromo();
    }

    public final void updatePromo() {
        if (PromoStatus.isPromoActive()) {
            promoContainer.setVisibility(View.VISIBLE);

            // The config value is read as a long and narrowed to int to fill the percentage
            // placeholder of promoDiscountAmountMainMenu.
            var promoDiscountAmountInPercent = (int) ConfigValues.getLong("promo_discount_amount", 0L, 100, 0L);
            var promoDiscountText = AppResources.getString(R.string.promoDiscountAmountMainMenu, promoDiscountAmountInPercent);
            discountText.setText(promoDiscountText);

            var promoInfo = PromoStatus.getPromoInfo();
            infoText.setText(promoInfo);
        } else {
            // GONE rather than INVISIBLE, so the promo block takes no space in the row when no
            // promo is active.
            promoContainer.setVisibility(View.GONE);
        }
    }
}
