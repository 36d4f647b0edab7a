// Stand-in for AndroidX webkit WebViewFeatureInternal: no support-library WebView provider here.
package app.webview.render;

public enum WebFeatures {
    WEB_MESSAGE_ARRAY_BUFFER;

    public boolean isSupportedByWebView() {
        return false;
    }
}
