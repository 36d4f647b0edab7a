// Stand-in for the Media3 audio renderer: its event dispatcher.
package audio;

import com.google.android.gms.internal.ads.f50;

public class SoundRenderer {
    public f50 eventDispatcher;
}
