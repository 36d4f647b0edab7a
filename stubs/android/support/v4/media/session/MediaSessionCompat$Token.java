// Stand-in for support-media MediaSessionCompat.Token: wraps the framework session token.
package android.support.v4.media.session;

import android.media.session.MediaSession;

public final class MediaSessionCompat$Token {
    public final MediaSession.Token a;

    public MediaSessionCompat$Token(MediaSession.Token a) {
        this.a = a;
    }
}
