// Stand-in for Media3 ExoMediaDrm (the members a dummy implementation answers).
package drm;

import android.media.MediaDrmException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DrmCallback {
    Crypto getMediaDrmCrypto();

    DrmSessionResult createParser(byte[] raw, List schemeDefinitions, int keyType, HashMap optionalParams);

    String getDrmAlgorithm();

    String getSecurityLevel();

    byte[] openNewSession() throws MediaDrmException;

    String getDrmDescriptor();

    byte[] provideKeyResponse(byte[] scope, byte[] response);

    crypto.Session openSession(byte[] scopeIds);

    void setProvisionUrl(String url);

    Map queryKeyStatus(byte[] sessionId);

    boolean restoreKeys(String str, byte[] bytes);

    void closeSession(byte[] sessionId);

    void signRequest(byte[] sessionId, byte[] keySetId);

    void restoreSession(byte[] scopeIds);

    int getMaxSessions();

    String getDrmVendor();

    void release();

    String getVersion();

    String getSchemeName();

    void onProvisionResponse(byte[] response, provision.ProvisionResponse request);
}
