// Stand-in for AndroidX webkit WebMessageCompat: a string (type 0) or byte (type 1) message.
package messaging;

public final class MessageData {
    public final int type;
    public final String stringData;
    public final byte[] arrayBufferData;

    public MessageData(String data) {
        type = 0;
        stringData = data;
        arrayBufferData = null;
    }

    public MessageData(byte[] data) {
        type = 1;
        stringData = null;
        arrayBufferData = data;
    }
}
