// Stand-in for Google Mobile Ads app open loader: never fills
package com.google.android.gms.internal.ads;

import android.content.Context;

public class pp {
    // As TS elementary stream info: language a, subtitle infos c, descriptor bytes d.
    public Object a, c, d;
    public int roleFlags;

    public pp() {
    }

    public int b() {
        return roleFlags;
    }

    public pp(Context context, Object request) {
    }

    public void e(a8.AdLoadCallback callback) {
    }
}
