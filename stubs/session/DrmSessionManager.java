// Stand-in for the Media3 DRM key-request part of ExoMediaDrm.
package session;

public interface DrmSessionManager {
    upstream.Request createDefaultKeySession();

    upstream.Request createRequestSession(SchemeUuid scheme, RequestMode mode);
}
