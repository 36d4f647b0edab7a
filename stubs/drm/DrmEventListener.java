// Stand-in for Media3 DrmSessionEventListener
package drm;

public interface DrmEventListener {
    void onLoadCanceled(int windowIndex, source.PeriodId periodId);

    void onKeysLoaded(int windowIndex, source.PeriodId periodId);

    void onKeysRemoved(int windowIndex, source.PeriodId periodId);

    void onLoadAborted(int windowIndex, source.PeriodId periodId);

    void onLoadCompletedFirst(int windowIndex, source.PeriodId periodId, Exception error);

    void onDownstreamFormatChanged(int windowIndex, source.PeriodId periodId, int state);
}
