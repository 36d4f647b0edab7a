// Stand-in for Media3 DecoderOutputBuffer: a decoder's output, handed back once used.
package decoder;

public abstract class DecodedBuffer {
    public final int flags;

    public DecodedBuffer(int flags) {
        this.flags = flags;
    }

    /** Gives the buffer back to its decoder. */
    public abstract void onLoaded();
}
