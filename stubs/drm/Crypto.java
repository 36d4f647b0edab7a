// Stand-in for a Media3 DRM/playback type (Crypto); no members are used.
package drm;

public class Crypto {
}
