// Stand-in for the WorkManager DelayMetCommandHandler: notified when its work timer expires.
package delay;

import app.work.TimerListener;

public class DelayedCommandHandler implements TimerListener {
    public boolean timedOut;

    @Override
    public void onTimeout() {
        timedOut = true;
    }
}
