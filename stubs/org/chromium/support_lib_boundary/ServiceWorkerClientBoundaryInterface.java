// Stand-in for the Chromium WebView support-library boundary interface
package org.chromium.support_lib_boundary;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public interface ServiceWorkerClientBoundaryInterface {
    String[] getSupportedFeatures();

    WebResourceResponse shouldInterceptRequest(WebResourceRequest request);
}
