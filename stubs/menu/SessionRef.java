// Stand-in for a Media3 DRM/playback type (SessionRef); no members are used.
package menu;

public class SessionRef {
}
