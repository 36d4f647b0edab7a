package chains;

import java.util.Arrays;
import java.util.List;

import interstitial.AdLayerChain;

/**
 * The chain of AdMob interstitial layers.
 */
public final class InterstitialLayerChain extends AdLayerChain {
    /** Every layer the chain knows, in order. */
    public static final List layerNames = Arrays.asList("Interstitial_AdMobLayer1", "Interstitial_AdMob");
}
