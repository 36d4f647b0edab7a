// Stand-in for Glide's asset, content and URL model loader factories.
package handlers;

public class SourceHandler {
    public SourceHandler(int kind) {
    }

    public SourceHandler(Object source, int kind) {
    }
}
