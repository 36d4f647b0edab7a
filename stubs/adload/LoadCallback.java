// Stand-in for Google Mobile Ads MediationAdLoadCallback
package adload;

public interface LoadCallback {
    Object onMessageReceived(Object adapter);

    void onMediationError(adresult.LoadFailure failure);
}
