// Stand-in for a lifecycle listener told when its owner stops.
package events;

public interface Listener {
    void onStop();
}
