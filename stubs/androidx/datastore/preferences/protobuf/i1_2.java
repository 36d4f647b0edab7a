// Stand-in for a library exception (unchecked, with a message).
package androidx.datastore.preferences.protobuf;

public class i1_2 extends RuntimeException {
    public i1_2(String message) {
        super(message);
    }

    public i1_2(String message, int code) {
        super(message);
    }
}
