// Stand-in for Media3 MediaSourceEventListener
package source;

import java.io.IOException;

public interface SourceEventListener {
    void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo info, LoadData data);

    void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo info, LoadData data);

    void onLoadRequested(int windowIndex, PeriodId periodId, LoadInfo info, LoadData data);

    void onLoadFailed(int windowIndex, PeriodId periodId, LoadInfo info, LoadData data, IOException error, boolean canceled);

    void onLoadCompletedSecond(int windowIndex, PeriodId periodId, LoadData data);

    void onFormatChanged(int windowIndex, PeriodId periodId, LoadData data);
}
