// Stand-in for the Chromium WebView support-library boundary: WebView statics.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
