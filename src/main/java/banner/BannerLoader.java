package banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads2.AdController;

/**
 * Loads the layers of one banner slot in the order added. A layer that gets no ad shows nothing,
 * so the first layer that fills is the one seen.
 */
public final class BannerLoader implements BannerView {
    /** The layers a slot may use, before remote config narrows them. */
    public static final List<String> defaultLayers = Arrays.asList("BrowserNativeBanner_AdMobLayer1", "BrowserNativeBanner_AdMob");
    public final ads.AdCallback requestPolicy = ads.AdManager.adRequestPolicy;
    private final ArrayList<AdController> layers = new ArrayList<>();

    public void addLayer(AdController layer) {
        layers.add(layer);
    }

    public void loadAd() {
        for (AdController layer : layers) {
            layer.loadAd();
        }
    }

    @Override
    public void destroy() {
        for (AdController layer : layers) {
            layer.destroy();
        }
        layers.clear();
    }
}
