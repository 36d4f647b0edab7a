// Stand-in for a Media3 DRM/playback type (ProvisionResponse); no members are used.
package provision;

public class ProvisionResponse {
}
