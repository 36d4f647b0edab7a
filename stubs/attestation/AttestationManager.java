// Stand-in for the ads attribution/attestation client: no attestation is available.
package attestation;

import java.util.concurrent.Executor;


public final class AttestationManager {
    private static final AttestationManager INSTANCE = new AttestationManager();

    public static AttestationManager getInstance() {
        return INSTANCE;
    }

    public void fetch(requests.LinkRequest request, Object callback) {
        android.util.Log.w("Ads", "attestation unavailable for " + request.url);
    }

    public void fetchAsync(requests.LinkRequest request, Object callback, Object unused, Executor executor) {
        executor.execute(() -> fetch(request, callback));
    }
}
