package adlisteners;

import java.util.ArrayList;

import adlog.AdEventLogger;

/**
 * An ad listener: kind 2 passes each event to the listeners in its delegate list; kinds 0 and 1
 * pass load results to the event logger in delegate (0 failures, 1 the rest).
 */
public final class ListenerRelay extends h7.AdListener {
    public final int kind;
    public Object delegate;

    public ListenerRelay(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(h7.LoadAdError error) {
        if (kind == 2) {
            for (Object listener : new ArrayList((ArrayList) delegate)) ((h7.AdListener) listener).onAdFailedToLoad(error);
        } else if (kind == 0) {
            ((AdEventLogger) delegate).onAdFailed();
        }
    }
}
