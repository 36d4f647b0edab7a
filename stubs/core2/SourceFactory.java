// Stand-in for Glide's asset and content file-descriptor loader factories.
package core2;

public class SourceFactory {
    public SourceFactory(Object source, int kind) {
    }
}
