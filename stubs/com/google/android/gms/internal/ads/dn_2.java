// Stand-in for Google Mobile Ads mediation adapter listener binder
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface dn_2 {
    void o() throws RemoteException;

    void J4(Object error) throws RemoteException;

    void w1(int code, String message) throws RemoteException;

    void E(int code) throws RemoteException;
}
