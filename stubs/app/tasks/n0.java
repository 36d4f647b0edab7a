// Stand-in for Media3 ExoPlayerImplInternal.PlaybackInfoUpdate.
package app.tasks;

public class n0 {
    public int b;
    public boolean c;
    public int d;
    public boolean e;
    public int f;
    public Object g;
}
