// Stand-in for Media3 MediaSourceList
package app.tasks;

public class SourceList extends g1 {
    public Object handler;
}
