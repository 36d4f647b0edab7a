// Stand-in for a Mobile Ads overlay event: code and token.
package com.google.android.gms.internal.ads;

public class AdOverlayEvent {
    public int code;
    public String token;
}
