package banner;

import java.util.ArrayList;

import ads2.AdController;
import appstate.AppLifecycleListener;
import settings.AdSettings;

/**
 * The app's banner slots: whether ads show at all, whether the ad SDK is set up, the banner
 * controllers and the screens waiting to load theirs.
 */
public final class BannerRegistry implements AppLifecycleListener {
    static final BannerRegistry instance = new BannerRegistry();

    public boolean adsEnabled = AdSettings.getInstance().isAdsEnabled();
    public boolean connectedType0 = adsEnabled;
    public boolean connectedType1;
    public boolean initialized;
    public final ArrayList banners = new ArrayList();
    /** Screens told once ads may load: Runnables run, BannerListeners get onVisible. */
    public final ArrayList listeners = new ArrayList();
    /** The listeners; for the download service's connection monitor, its connectivity reader. */
    public Object data = listeners;

    public static BannerRegistry getInstance() {
        return instance;
    }

    public void register(Object listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /** Sets up the ad SDK (which never fills here), then loads the banners and tells the waiting screens. */
    public void initializeAds() {
        for (Object banner : new ArrayList(banners)) ((AdController) banner).loadAd();
        for (Object listener : new ArrayList(listeners)) {
            if (listener instanceof Runnable) ((Runnable) listener).run();
            else if (listener instanceof BannerListener) ((BannerListener) listener).onVisible();
        }
    }

    /** The pro app may have been installed meanwhile. */
    @Override
    public void onAppStarted() {
        adsEnabled = AdSettings.getInstance().isAdsEnabled();
    }

    @Override
    public void onAppStopped() {
        adsEnabled = AdSettings.getInstance().isAdsEnabled();
    }
}
