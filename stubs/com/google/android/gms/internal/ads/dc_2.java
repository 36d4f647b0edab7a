// Stand-in for a renamed AndroidX helper around ContentInfo.Builder (API 31).
package com.google.android.gms.internal.ads;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class dc_2 {
    public static ContentInfo.Builder j(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void w(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void v(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void u(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }
}
