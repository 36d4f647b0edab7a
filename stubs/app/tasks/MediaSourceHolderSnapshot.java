// Stand-in for Media3 ExoPlayerImpl.MediaSourceHolderSnapshot.
package app.tasks;

public class MediaSourceHolderSnapshot {
    public u1.Timeline c;
}
