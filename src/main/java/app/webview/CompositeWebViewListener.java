/*
 * Forwards each WebView page event to every listener in a shared list, in list order, so several
 * observers can stand where one WebViewListener is expected.
 */
package app.webview;

import android.webkit.WebView;

import java.util.ArrayList;

public final class CompositeWebViewListener implements WebViewListener {
	/**
	 * Must be set before any callback fires; each element is cast to WebViewListener only when an
	 * event is dispatched to it.
	 */
	public ArrayList listeners;

	@Override
	public void onPageStarted(WebView webView) {
		for(WebViewListener listener : (ArrayList<WebViewListener>)listeners) {
			listener.onPageStarted(webView);
		}
	}

	@Override
	public String getUrl() {
		// Only the first listener supplies the URL, and an empty list gives the empty string.
		return listeners.isEmpty() ? "" : ((WebViewListener)listeners.get(0)).getUrl();
	}

	@Override
	public void onUrlChanged(String url) {
		for(WebViewListener listener : (ArrayList<WebViewListener>)listeners) {
			listener.onUrlChanged(url);
		}
	}

	@Override
	public void onProgressChanged(WebView webView, int newProgress) {
		for(WebViewListener listener : (ArrayList<WebViewListener>)listeners) {
			listener.onProgressChanged(webView, newProgress);
		}
	}

	@Override
	public void onPageFinished(WebView webView) {
		for(WebViewListener listener : (ArrayList<WebViewListener>)listeners) {
			listener.onPageFinished(webView);
		}
	}
}
