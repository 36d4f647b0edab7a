// Stand-in for a time-sync retry strategy: delays and timeouts it is asked for.
package bridge;

public interface Holder {
    boolean isEnabled();

    long getDefaultDelay();

    long getPollInterval(long interval);

    long getRetryDelay(long prevRetryDuration, long retryDuration);

    long getBackoffDelay(long retryDuration);

    long computeDelta(long nextRetry, long prevRetryDuration);

    long pickSecond(long prevRetryDuration, long retryDuration);

    long computeOffset(long differenceWithTrueOffset, long prevRetryDuration);

    long getDefaultTimeout(long durationUpperBound, long retryDuration);
}
