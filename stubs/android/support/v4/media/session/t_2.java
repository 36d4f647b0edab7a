// Stand-in for support-media MediaSessionCompat: its implementation and active listeners.
package android.support.v4.media.session;

import java.util.ArrayList;

public class t_2 {
    public MediaSessionCompat a;
    public final ArrayList c = new ArrayList();
}
