// Stand-in for Media3 DrmSession.DrmSessionException: a cause and its error code.
package drm;

import java.io.IOException;

public class SessionError extends IOException {
    public final int errorCode;

    public SessionError(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
