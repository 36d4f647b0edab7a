// Stand-in for the Facebook native ad wrapper: its video listener.
package fbads;

import adlisteners.VideoListener;

public class MediaAdWrapper {
    public VideoListener listener;
}
