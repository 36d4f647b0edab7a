// Stand-in for a Media3 audio event post; the event goes nowhere.
package d2;

public class j_2 implements Runnable {
    public j_2(com.google.android.gms.internal.ads.f50 dispatcher, AudioTrackConfig config, int kind) {
    }

    @Override
    public void run() {
    }
}
