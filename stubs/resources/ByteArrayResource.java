// Stand-in for Glide BytesResource.
package resources;

public final class ByteArrayResource implements engine.ResourceHolder {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        // A null array is stored here, unlike Glide's BytesResource, which throws a
        // NullPointerException.
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }

    @Override
    public void recycle() {
    }
}
