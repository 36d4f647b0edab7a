// Stand-in for a media track description holding its MediaFormat.
package yh;

import android.media.MediaFormat;

public class TrackInfo {
    public MediaFormat format;
}
