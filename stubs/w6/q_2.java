// Stand-in for the transport runtime TransportRuntime: its uploader.
package w6;

public class q_2 {
    private static final q_2 instance = new q_2();
    public final Uploader d = new Uploader();

    public static q_2 a() {
        return instance;
    }

    /** Uploads the pending events of a context; the stand-in sends nothing. */
    public static class Uploader {
        public void a(i context, int attempt) {
        }
    }
}
