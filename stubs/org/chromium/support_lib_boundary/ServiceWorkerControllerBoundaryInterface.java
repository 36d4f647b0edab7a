// Stand-in for the Chromium WebView support-library boundary: the service worker controller.
package org.chromium.support_lib_boundary;

public interface ServiceWorkerControllerBoundaryInterface {
}
