// Stand-in for Media3 DrmSessionManager.
package drm;

import android.os.Looper;

import format.FormatMeta;
import runtime.PlaybackOwner;

public interface SessionManager {
    void prepare();

    void setPlayer(Looper looper, PlaybackOwner owner);

    Session acquire(EventSink eventSink, FormatMeta format);

    SessionReference preacquire(EventSink eventSink, FormatMeta format);

    int getCryptoType(FormatMeta format);
}
