// Stand-in for Media3 MediaCodecAdapter.
package codec;

public interface Codec {
}
