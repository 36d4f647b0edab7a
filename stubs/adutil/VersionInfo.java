// Stand-in for Google Mobile Ads version info
package adutil;

public class VersionInfo {
    public int clientVersion;
}
