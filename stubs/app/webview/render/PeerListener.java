// Stand-in for AndroidX webkit WebViewProviderFactory: what the WebView provider offers.
package app.webview.render;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface PeerListener {
    WebViewProviderBoundaryInterface createWebView(WebView webview);

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    StaticsBoundaryInterface getStatics();

    String[] listSupportedFeatures();

    ServiceWorkerControllerBoundaryInterface getServiceWorkerController();
}
