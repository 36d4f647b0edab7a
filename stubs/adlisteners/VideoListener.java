// Stand-in for an ads video listener.
package adlisteners;

public interface VideoListener {
    void onVideoComplete();
}
