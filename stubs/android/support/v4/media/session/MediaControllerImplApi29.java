// Stand-in for support-media MediaControllerCompat implementation of API 29 and later.
package android.support.v4.media.session;

import android.content.Context;

public class MediaControllerImplApi29 extends MediaControllerImplApi21 {
    public MediaControllerImplApi29(Context context, MediaSessionCompat$Token token) {
        super(context, token);
    }
}
