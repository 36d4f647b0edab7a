package app.core2;

import android.view.View;

import app.downloads.Download;
import app.downloads.DownloadOpener;
import app.settings.TabState;

import valnonix.apps.vd.activity.MasterActivity;

/** A row of the download sheet: opens the download in its view tag and closes the sheet. */
public final class DownloadClickListener implements View.OnClickListener {
    public final TabState state;

    public DownloadClickListener(TabState state, int kind) {
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        new DownloadOpener((MasterActivity) state.activity, 1).open((Download) view.getTag());
        ((l9.BottomSheetDialog) state.downloadsDialog).dismiss();
    }
}
