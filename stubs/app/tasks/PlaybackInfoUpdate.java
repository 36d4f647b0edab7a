// Stand-in for Media3 ExoPlayerImplInternal.PlaybackInfoUpdate.
package app.tasks;

public class PlaybackInfoUpdate {
    public int b;
    public boolean c;
    public int d;
    public boolean e;
    public int f;
    public Object g;
}
