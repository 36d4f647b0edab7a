// Stand-in for a Media3 DRM/playback type (Session); no members are used.
package crypto;

public class Session {
}
