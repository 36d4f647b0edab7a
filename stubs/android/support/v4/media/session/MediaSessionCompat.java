// Stand-in for the support-media session implementation: the framework session and its token.
package android.support.v4.media.session;

import android.media.session.MediaSession;

public class MediaSessionCompat {
    public MediaSession a;
    public MediaSessionCompat$Token c;
}
