// Stand-in for an ads link-launch builder.
package com.google.android.gms.internal.ads;

public final class gr0 {
    public String u;
    public requests.LinkRequest x;
    public callbacks.RequestCallback B;

    public launch.LaunchParams a() {
        launch.LaunchParams params = new launch.LaunchParams();
        params.method = u;
        params.request = x;
        params.callback = B;
        return params;
    }
}
