// Stand-in for a Mobile Ads callback: payloads and errors are dropped, as no ad loads.
package com.google.android.gms.internal.ads;

public class gt {
    public void b(Object payloadOrError) {
    }

    public void a(Object result) {
    }
}
