/*
 * Fills a container with the layout of the first in-house promotion item and tells the start-page
 * host that an ad was shown; destroy empties the container again. The constructor only stores its
 * arguments, so all the work happens in loadAd.
 */
package inhouse;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ads.InHouseAdItems;
import ads2.AdController;
import host.StartPageHost;

/** Banner layer showing the app's own promotion, when there is one, in the container. */
public final class InHouseBannerLayer implements AdController {
    public final ViewGroup container;
    public final InHouseAdItems items;
    public final String tag;
    public final String eventName;
    public final StartPageHost host;

    public InHouseBannerLayer(ViewGroup container, InHouseAdItems items, String tag, String eventName, StartPageHost host) {
        this.container = container;
        this.items = items;
        this.tag = tag;
        this.eventName = eventName;
        this.host = host;
    }

    @Override
    public void loadAd() {
        List list = items.buildItems();
        // With no container or no item nothing changes and the host is not told, so the container
        // keeps whatever views it had.
        if (container == null || list.isEmpty()) {
            return;
        }
        // Only the first item is used, even when the list holds several.
        adbase.InHouseAdItem item = (adbase.InHouseAdItem) list.get(0);
        // Old views go first so that a repeated load replaces the banner instead of stacking a
        // second one.
        container.removeAllViews();
        // attachToRoot is true, so the inflated layout is added straight into the container.
        LayoutInflater.from(container.getContext()).inflate(item.layoutRes, container, true);
        host.onAdShown();
    }

    @Override
    public void destroy() {
        if (container != null) {
            container.removeAllViews();
        }
    }
}
