// Stand-in for the Chromium WebView support-library boundary: the framework-to-compat converter.
package org.chromium.support_lib_boundary;

public interface WebkitToCompatConverterBoundaryInterface {
}
