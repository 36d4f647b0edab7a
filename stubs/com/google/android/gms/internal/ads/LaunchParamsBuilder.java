// Stand-in for an ads link-launch builder.
package com.google.android.gms.internal.ads;

public final class LaunchParamsBuilder {
    public String method;
    public requests.LinkRequest request;
    public callbacks.RequestCallback callback;

    public launch.LaunchParams build() {
        launch.LaunchParams params = new launch.LaunchParams();
        params.method = method;
        params.request = request;
        params.callback = callback;
        return params;
    }
}
