// Stand-in for Media3 ParsableByteArray: a holds the bytes, b the read position.
package x1;

public class ParsableByteArray {
    public byte[] a = new byte[0];
    public int b;
    private int limit;

    /** Uses data, limited to length, from the start. */
    public void E(int length, byte[] data) {
        a = data;
        limit = length;
        b = 0;
    }

    public void G(int position) {
        b = position;
    }

    /** Bytes left to read. */
    public int a() {
        return limit - b;
    }

    /** Reads a big-endian int. */
    public int g() {
        int value = (a[b] & 0xFF) << 24 | (a[b + 1] & 0xFF) << 16 | (a[b + 2] & 0xFF) << 8 | (a[b + 3] & 0xFF);
        b += 4;
        return value;
    }

    public void H(int count) {
        b += count;
    }
}
