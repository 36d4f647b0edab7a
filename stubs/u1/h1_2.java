// Stand-in for Media3 TrackGroup.
package u1;

public final class h1_2 {
}
