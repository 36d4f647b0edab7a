// Stand-in for Glide's ResourceDecoder.
package decode;

public interface Decoder {
}
