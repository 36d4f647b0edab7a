/*
 * Attaches a hidden container carrying the ad frame id to the start page's native banner and calls
 * onVisible. Nothing fills under Robolectric. The test then checks that the shared failure counter
 * rose by exactly two, one per AdMob layer, and that the container stays hidden with no children.
 */
package ads3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdManager;
import app.browser.startpage.NativeBannerAds;
import valnonix.apps.avd.R;

/** The start page's native banner: the ad SDK fills nothing, and each layer reports its failure. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {

    @Test
    public void unfilledLayersReportFailureAndNothingShows() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        container.setId(R.id.adContainerAdFrame);
        container.setVisibility(View.GONE);
        NativeBannerAds banner = new NativeBannerAds();
        banner.adContainer = container;
        // Idles first so tasks already queued cannot add failures after the baseline is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The counter is static and shared across tests, so the test compares against this
        // baseline rather than zero.
        int failures = AdManager.adRequestPolicy.failures;

        banner.onVisible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("both AdMob layers failed", failures + 2, AdManager.adRequestPolicy.failures);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }
}
