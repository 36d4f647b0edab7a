package en;

import android.os.Message;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A tab's chrome client, which passes pop-up requests to its handler.
 */
public class TabChromeClient extends android.webkit.WebChromeClient {
    public final PopupHandler popupHandler;

    public TabChromeClient(PopupHandler popupHandler) {
        this.popupHandler = popupHandler;
    }

    /** The page's icon becomes the icon of the start-page shortcut with its address. */
    @Override
    public void onReceivedIcon(WebView view, android.graphics.Bitmap icon) {
        new app.bridge2.MultiTypeBridge(null, 30, null).putBitmapInCache(view.getUrl(), icon, model.IconSource.FAVICON);
    }

    /** Gives the page a window that only catches the first URL it loads, and hands that URL on. */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView window = new WebView(view.getContext());
        window.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView popup, WebResourceRequest request) {
                new app.tasks.TaskRunnable(TabChromeClient.this, 15, request.getUrl().toString()).run();
                popup.destroy();
                return true;
            }
        });
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(window);
        resultMsg.sendToTarget();
        return true;
    }
}
