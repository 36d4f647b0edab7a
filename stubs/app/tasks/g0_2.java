// Stand-in for Media3 ExoPlayerImpl's component listener.
package app.tasks;

public class g0_2 {
    public j0_2 u;
}
