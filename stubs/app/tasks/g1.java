// Stand-in for Media3 MediaSourceList (renamed g1): its player internals g and analytics i.
package app.tasks;

public class g1 {
    public Object g;
    public Object i;
}
