package interstitial;

import ads.AdCallback;

/**
 * Tells a layer chain how its current layer's requests end.
 */
public final class LayerCallback implements AdCallback {
    public final AdLayerChain chain;
    public final int kind;

    public LayerCallback(AdLayerChain chain, int kind) {
        this.chain = chain;
        this.kind = kind;
    }

    public void onAdLoaded() {
    }

    public void onAdFailed() {
        chain.onLayerFailed();
    }

    public void onAdShown() {
    }

    /** After a show the chain loads its next ad. */
    public void onAdClosed() {
        chain.preload();
    }
}
