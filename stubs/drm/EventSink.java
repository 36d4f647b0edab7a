// Stand-in for Media3 DrmSessionEventListener.EventDispatcher.
package drm;

public class EventSink {
}
