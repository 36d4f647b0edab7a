// Stand-in for the Chromium WebView support-library boundary: a typed message payload (0 string, 1 bytes).
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
