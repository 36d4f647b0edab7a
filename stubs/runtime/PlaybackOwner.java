// Stand-in for Media3 PlayerId.
package runtime;

public class PlaybackOwner {
}
