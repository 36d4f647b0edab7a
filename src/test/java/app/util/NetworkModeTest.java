/*
 * Sets a disconnected Wi-Fi network and a connected mobile network on the shadow
 * ConnectivityManager, then checks AppUtils.checkDownloadInterface under each downloadInterface
 * value. The values are looked up by their display names in the app's resource arrays, so the test
 * does not depend on the stored codes. A last step connects Wi-Fi and checks the result again with
 * the default setting.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import defaults.DefaultsHolder;
import prefs.AppPrefs;
import valnonix.apps.avd.R;

/** Downloads run on the network the "downloadInterface" setting allows. */
@RunWith(RobolectricTestRunner.class)
public class NetworkModeTest {

    /**
     * Finds the stored value that goes with a display name by its index in the two parallel
     * arrays; a name that is not there fails the test.
     */
    private static String valueNamed(String name) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String[] names = res.getStringArray(R.array.downloadInterfaceNames);
        String[] values = res.getStringArray(R.array.downloadInterfaceValues);
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) return values[i];
        }
        throw new AssertionError(name);
    }

    @Test
    public void wifiOnlyWaitsForWifiAndAnyNetworkTakesMobileData() {
        SharedPreferences prefs = (SharedPreferences) AppPrefs.store.preferences;
        ConnectivityManager cm = (ConnectivityManager) DefaultsHolder.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));

        prefs.edit().putString("downloadInterface", valueNamed("Wi-Fi only")).commit();
        // Wi-Fi only refuses the download while only mobile data is connected, and Any network
        // accepts it.
        assertFalse(AppUtils.checkDownloadInterface());
        prefs.edit().putString("downloadInterface", valueNamed("Any network")).commit();
        assertTrue(AppUtils.checkDownloadInterface());
        // With no stored value the check refuses mobile data, as Wi-Fi only does.
        prefs.edit().remove("downloadInterface").commit();
        assertFalse(AppUtils.checkDownloadInterface());

        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Once Wi-Fi is connected, the default setting allows downloads.
        assertTrue(AppUtils.checkDownloadInterface());
    }
}
