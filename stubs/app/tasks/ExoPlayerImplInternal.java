// Stand-in for Media3 ExoPlayerImplInternal.
package app.tasks;

public class ExoPlayerImplInternal {
    public final Messages B = new Messages();

    /** The playback thread's message queue; messages are dropped. */
    public static class Messages {
        public void d(int what) {
        }
    }
}
