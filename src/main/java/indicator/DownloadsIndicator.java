package indicator;

import android.view.View;

import valnonix.apps.vd.application.MyApplication;

/**
 * The mark that tells about downloads the user has not seen yet.
 */
public final class DownloadsIndicator {
    public final View mark;

    public DownloadsIndicator(View mark) {
        this.mark = mark;
    }

    /** Shows the mark while unseen downloads are noted. */
    public void refresh() {
        boolean unseen = MyApplication.getInstance().getSharedPreferences("NEW_DOWNLOADS_INFO_STORE", 0)
                .getBoolean("HAS_UNSEEN_DOWNLOADS_KEY", false);
        mark.setVisibility(unseen ? View.VISIBLE : View.GONE);
    }
}
