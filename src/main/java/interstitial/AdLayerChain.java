package interstitial;

import android.app.Activity;

import java.util.ArrayList;

import ads.InterstitialController;

/**
 * The interstitial layers in order of preference. Preloading loads the current layer; when a
 * layer fails the next one loads, and after the last the chain starts over at the first on the
 * next preload. A show uses the first layer with a loaded ad.
 */
public abstract class AdLayerChain implements AdDisplayer {
    public ArrayList layers;
    public int currentIndex;

    @Override
    public void preload() {
        if (currentIndex < layers.size()) ((InterstitialController) layers.get(currentIndex)).loadIfNeeded();
    }

    /** The current layer failed: moves on to the next one. */
    public void onLayerFailed() {
        currentIndex++;
        if (currentIndex < layers.size()) preload();
        else currentIndex = 0;
    }

    @Override
    public boolean show(Object host, String eventName) {
        for (Object layer : layers) {
            if (((InterstitialController) layer).show((Activity) host, eventName)) {
                currentIndex = 0;
                return true;
            }
        }
        return false;
    }

    @Override
    public void destroy() {
        for (Object layer : layers) ((InterstitialController) layer).destroy();
    }
}
