// Stand-in for Media3 MediaSourceList with its event handler
package app.tasks;

public class SourceList extends MediaSourceList {
    public Object handler;
}
