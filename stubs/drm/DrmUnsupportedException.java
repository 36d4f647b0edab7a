// Stand-in for Media3 UnsupportedDrmException.
package drm;

public class DrmUnsupportedException extends Exception {
}
