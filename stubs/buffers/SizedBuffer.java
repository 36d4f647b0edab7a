// Stand-in for a library buffer of a given capacity.
package buffers;

public class SizedBuffer {
    public final Object[] items;

    public SizedBuffer(int capacity) {
        items = new Object[capacity];
    }
}
