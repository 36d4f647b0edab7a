// Stand-in for Google Mobile Ads service callback binder
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface hq {
    void t4(ParcelFileDescriptor descriptor, jq extra) throws RemoteException;

    void N(ParcelFileDescriptor descriptor) throws RemoteException;

    void b0(adlog.ErrorReport report) throws RemoteException;
}
