// Stand-in for Media3 ExoPlayerImpl.MediaSourceHolderSnapshot.
package app.tasks;

public class i0_2 {
    public u1.g1 c;
}
