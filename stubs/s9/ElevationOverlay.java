// Stand-in for Material's ElevationOverlayProvider.
package s9;

public class ElevationOverlay {
    public boolean enabled;
}
