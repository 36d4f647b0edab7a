// Stand-in for Google Mobile Ads app open loader: never fills
package com.google.android.gms.internal.ads;

import android.content.Context;

public class pp {
    // As TS elementary stream info: its language, subtitle infos and descriptor bytes.
    public Object language, subtitleInfos, descriptorBytes;
    public int roleFlags;

    public pp() {
    }

    public int getRoleFlags() {
        return roleFlags;
    }

    public pp(Context context, Object request) {
    }

    public void e(a8.AdLoadCallback callback) {
    }
}
