// Stand-in for Media3 MediaSourceList: its player internals g and analytics i.
package app.tasks;

public class g1 {
    public Object g;
    public Object i;
}
