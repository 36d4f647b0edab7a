/*
 * Shows a dialog pinned to the bottom of the activity that offers the pro version. When a promo is
 * active it shows the discount and the promo end text, otherwise a remove-ads icon. show builds
 * the sheet, fills the promo views, wires the button and observes the given lifecycle until the
 * dialog is dismissed, so each onStart refreshes the promo views. After showing, it marks the
 * offer as shown on the policy config.
 */
package valnonix.apps.vd.dialog.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.WebHelpers;

import dialogs.GoProDialogPolicy;

import prefs.Prefs;

import tabs.TabLoadState;

import helpers.AppHelper;

import valnonix.apps.avd.R;
import valnonix.apps.vd.promo.PromoInfoUpdateTask;

import promptstate.PromptStateConfig;

import base.BoundaryFactory;

public class GoProBottomSheetDialog implements DefaultLifecycleObserver {

    public Context context;
    public PromptStateConfig billing;

    public Lifecycle lifecycle;
    public PromoInfoUpdateTask promoTask;
    public TabLoadState promoHelper;
    public View rootView;

    public static void updatePromoViews(View rootView) {
        // Exactly one state is shown: promo container and end text with the icon hidden, or the
        // icon with both promo views hidden.
        if (AppHelper.isPromoActive()) {
            ViewGroup promoContainer = rootView.findViewById(R.id.promoContainer);
            promoContainer.setVisibility(View.VISIBLE);

            TextView discountText = promoContainer.findViewById(R.id.promoDiscount);
            // The stored discount is read as a long and narrowed to int before it is formatted
            // into the string.
            String text = BoundaryFactory.getString(R.string.promoDiscountAmountBottomSheet,
                (int) Prefs.getLong("promo_discount_amount", 0L, 100, 0L));
            discountText.setText(text);

            // The end text is looked up from the root view, unlike the discount, which is searched
            // within the promo container.
            TextView infoText = rootView.findViewById(R.id.promoEnd);
            infoText.setText(BoundaryFactory.getString(R.string.promoEndBottomSheet, AppHelper.getPromoEndDate()));
            infoText.setVisibility(View.VISIBLE);

            rootView.findViewById(R.id.removeAdsIcon).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.removeAdsIcon).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.promoContainer).setVisibility(View.GONE);
            rootView.findViewById(R.id.promoEnd).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the go-pro offer at the bottom of the activity and records the showing; its button
     * opens the pro version's store page. While it shows, the promo views follow the lifecycle.
     */
    public static void show(Activity activity, Lifecycle lifecycle) {
        GoProBottomSheetDialog sheet = new GoProBottomSheetDialog();
        sheet.context = activity;
        sheet.billing = GoProDialogPolicy.config;
        sheet.lifecycle = lifecycle;
        sheet.rootView = LayoutInflater.from(activity).inflate(R.layout.go_pro_bottom_sheet, null);
        // The views are filled before the dialog is shown, so the first frame already has the
        // right promo state.
        updatePromoViews(sheet.rootView);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(sheet.rootView);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // The dialog is dismissed after the button's action runs.
        sheet.rootView.findViewById(R.id.goProButton).setOnClickListener(v -> {
            WebHelpers.J(activity);
            dialog.dismiss();
        });
        // The observer is removed on dismiss, so a closed sheet stops refreshing on later onStart
        // calls.
        lifecycle.addObserver(sheet);
        dialog.setOnDismissListener(d -> lifecycle.removeObserver(sheet));
        dialog.show();
        // Recorded only after show has been called.
        sheet.billing.markShown();
    }

    @Override
    public final void onResume() {}

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Catches promo changes that happened while the activity was stopped.
        updatePromoViews(rootView);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {}
}
