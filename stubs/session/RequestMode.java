// Stand-in for a Media3 DRM/playback type (RequestMode); no members are used.
package session;

public class RequestMode {
}
