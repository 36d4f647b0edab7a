// Stand-in for support-media MediaControllerCompat implementation: a framework controller on the token.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaController;

public class MediaControllerImplApi21 {
    public final MediaController a;

    public MediaControllerImplApi21(Context context, MediaSessionCompat$Token token) {
        a = new MediaController(context, token.a);
    }
}
