// Stand-in for the transport runtime Encoding.
package transport;

public final class EncodingType {
    public final String name;

    public EncodingType(String name) {
        this.name = name;
    }
}
