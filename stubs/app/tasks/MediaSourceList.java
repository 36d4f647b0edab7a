// Stand-in for Media3 MediaSourceList: the player internals told of playlist updates, and its analytics collector.
package app.tasks;

public class MediaSourceList {
    public Object infoRefreshListener;
    public Object analyticsCollector;
}
