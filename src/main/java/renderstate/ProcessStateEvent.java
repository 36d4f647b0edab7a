package renderstate;

import android.util.Log;
import android.webkit.WebView;

/** A render process became responsive (state 1) or unresponsive (state 0). */
public final class ProcessStateEvent implements Runnable {
    public final WebView webView;
    public final int state;

    public ProcessStateEvent(WebView webView, int state) {
        this.webView = webView;
        this.state = state;
    }

    /** Records the change in the log. */
    @Override
    public void run() {
        Log.i("RenderProcess", (state == 1 ? "responsive: " : "unresponsive: ") + webView.getUrl());
    }
}
