// Stand-in for the transport runtime TransportRuntime: its uploader.
package w6;

public class TransportRuntime {
    private static final TransportRuntime instance = new TransportRuntime();
    public final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return instance;
    }

    /** Uploads the pending events of a context; the stand-in sends nothing. */
    public static class Uploader {
        public void upload(TransportContext context, int attempt) {
        }
    }
}
