// Stand-in for Glide's unit resource decoders.
package bitmap;

public class ValueSource {
    public ValueSource(int kind) {
    }
}
