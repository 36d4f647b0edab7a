// Stand-in for Media3 ExoPlayerImpl's component listener.
package app.tasks;

public class ComponentListener {
    public ExoPlayerImpl u;
}
