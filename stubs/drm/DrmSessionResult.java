// Stand-in for a Media3 DRM/playback type (DrmSessionResult); no members are used.
package drm;

public class DrmSessionResult {
}
