// Stand-in for the AdMob AdRequest builder's extras and test devices.
package ads;

import android.os.Bundle;

import java.util.HashSet;

public class BundleStore {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
