// Stand-in for the Media3 audio event post: tells the dispatcher of an audio sink error.
package audio;

import com.google.android.gms.internal.ads.f50;

public final class AudioEventTask implements Runnable {
    public final f50 dispatcher;
    public final Exception error;
    public final int kind;

    public AudioEventTask(f50 dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
