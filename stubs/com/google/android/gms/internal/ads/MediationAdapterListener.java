// Stand-in for Google Mobile Ads mediation adapter listener binder
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface MediationAdapterListener {
    void onAdLoaded() throws RemoteException;

    void onAdFailedToLoadWithError(Object error) throws RemoteException;

    void onAdFailedToLoadWithMessage(int code, String message) throws RemoteException;

    void onAdFailedToLoad(int code) throws RemoteException;
}
