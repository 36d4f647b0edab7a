// Stand-in for Media3 MediaSourceList (renamed)
package app.tasks;

public class SourceList extends g1 {
    public Object handler;
}
