// Stand-in for Media3 DrmSession.
package drm;

public interface Session {
}
