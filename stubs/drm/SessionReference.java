// Stand-in for Media3 DrmSessionReference.
package drm;

public interface SessionReference {
    SessionReference EMPTY = new SessionReference() {
    };
}
