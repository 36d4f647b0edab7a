// Stand-in for Google Mobile Ads MediationAdLoadCallback
package mediation;

public interface AdLoadCallback {
    Object wrapAdapter(Object adapter);

    void onMediationFailed(ads.AdErrorInfo error);
}
