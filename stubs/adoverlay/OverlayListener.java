// Stand-in for an ads overlay listener.
package adoverlay;

public interface OverlayListener {
}
