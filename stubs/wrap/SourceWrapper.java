// Stand-in for a Glide model loader wrapper
package wrap;

public class SourceWrapper {
    public SourceWrapper(content.ContentSource source, int kind) {
    }
}
