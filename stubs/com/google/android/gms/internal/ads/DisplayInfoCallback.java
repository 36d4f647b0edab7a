// Stand-in for a telephony display-info callback: reports 5G as network type 10 to its observer.
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    final Object observer;
    final int kind;

    public DisplayInfoCallback(Object observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        // Unlike ExoPlayer, NR_NSA_MMWAVE is not counted as 5G here, so it reports 5.
        boolean nr = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        int type = nr ? 10 : 5;
        x1.NetworkTypeObserver.setNetworkType((x1.NetworkTypeObserver) observer, type);
    }
}
