package host;

import android.view.View;

import ads2.AdShowListener;

/** Callback with a kind; kind 5 shows the banner container owner once an ad is shown in it. */
public final class StartPageHost implements AdShowListener, Runnable {
    public final Object owner;
    public final int kind;

    public StartPageHost(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdShown() {
        if (kind == 5 && owner != null) {
            ((View) owner).setVisibility(View.VISIBLE);
        }
    }

    /** Kind 13: a new sort order was chosen, so the file list owner is listed again. */
    @Override
    public void run() {
        if (kind == 13) {
            ((mm.FileListAdapter) owner).refresh();
        }
    }
}
