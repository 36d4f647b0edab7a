// Stand-in for a Media3 DRM/playback type (Request); no members are used.
package upstream;

public class Request {
}
