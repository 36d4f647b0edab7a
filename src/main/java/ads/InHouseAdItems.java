/*
 * Supplies in-house ad items for the list screens, and the variant decides which ones. Variant 0
 * never has items. Variant 1 (download list) and any other value (file list) each return at most
 * one banner, and only when the advertised package is not installed. Each item gets the shared
 * policies from AdManager, so retry and request limits apply to every in-house ad alike.
 */
package ads;

import request.RequestPolicy;

import retry.RetryPolicy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import valnonix.apps.avd.R;

public final class InHouseAdItems extends sources.ItemSource {
    public final int variant;

    public InHouseAdItems(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final List buildItems() {
        // These are AdManager's static policy instances, not copies, so all items built here share
        // them.
        final RequestPolicy requestPolicy = AdManager.adRequestPolicy;
        final RetryPolicy retryPolicy = AdManager.adRetryPolicy;
        switch (variant) {
            case 0: {
                // Variant 0 turns in-house ads off for its slot.
                return Collections.emptyList();
            }
            case 1: {
                List<Object> items = new ArrayList<>(8);
                // Check if the advertised app is installed.
                // If yes, don't show the ad.
                boolean installed = true;
                // getApplicationInfo throws when the package is not found, so reaching the next
                // line means the app is present. Any exception counts as "not installed".
                try {
                    common.DefaultsHolder.appContext.getPackageManager().getApplicationInfo("valnonix.apps.sr", 0);
                } catch (Exception ignored) {
                    installed = false;
                }
                if (!installed) {
                    adbase.InHouseAdItem adItem = new adbase.InHouseAdItem();
                    // Variant 1 uses the download-list banner layout.
                    adItem.layoutRes = R.layout.download_vc_list_item_ad_in_house_banner;
                    adItem.retryPolicy = retryPolicy;
                    adItem.requestPolicy = requestPolicy;
                    adItem.name = "stream_recorder";
                    items.add(adItem);
                }
                return items;
            }
        }
        // Any variant other than 0 or 1 gets the same check, but with the file-list banner layout.
        List<Object> items = new ArrayList<>(8);
        // Check if the advertised app is installed.
        // If yes, don't show the ad.
        boolean installed = true;
        try {
            common.DefaultsHolder.appContext.getPackageManager().getApplicationInfo("valnonix.apps.sr", 0);
        } catch (Exception ignored) {
            installed = false;
        }
        if (!installed) {
            adbase.InHouseAdItem adItem = new adbase.InHouseAdItem();
            adItem.layoutRes = R.layout.file_vc_list_item_ad_in_house_banner;
            adItem.retryPolicy = retryPolicy;
            adItem.requestPolicy = requestPolicy;
            adItem.name = "stream_recorder";
            items.add(adItem);
        }
        return items;
    }
}
