package dispatch;

import adlog.AdEventLogger;

/**
 * Tells an ad layer's event logger on the main thread that its load failed.
 */
public final class DispatchTask implements Runnable {
    public final AdEventLogger logger;
    public final int kind;

    public DispatchTask(AdEventLogger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void run() {
        logger.onAdFailed();
    }
}
