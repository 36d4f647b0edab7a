// Stand-in for the Mobile Ads request builder data: network extras and test devices.
package o7;

import android.os.Bundle;

import java.util.HashSet;

public final class w1_2 {
    public final Bundle networkExtras = new Bundle();
    public final HashSet<String> testDevices = new HashSet<>();
}
