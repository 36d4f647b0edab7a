// Stand-in for Glide's model loader factories (stream, resource, content and data URL loaders).
package common;

public class MultiFactory {
    public MultiFactory() {
    }

    public MultiFactory(Object source, int kind) {
    }
}
