// Stand-in for the Install Referrer service proxy: the remote binder and its interface name.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public final class InstallReferrerServiceProxy implements InstallReferrerService {
    public final IBinder remote;
    public final String descriptor;

    public InstallReferrerServiceProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
