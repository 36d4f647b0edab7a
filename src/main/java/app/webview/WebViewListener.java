/*
 * Receives a WebView's page start, progress, URL change and finish events, and reports a URL.
 */
package app.webview;

import android.webkit.WebView;

public interface WebViewListener {
	void onPageStarted(WebView webView);
	String getUrl();
	void onUrlChanged(String url);
	void onProgressChanged(WebView webView, int newProgress);
	void onPageFinished(WebView webView);
}
