package source;

/** A parsed DASH manifest of a download and its minimum buffer time. */
public final class SourceConfig {
    public final dash.Manifest manifest;
    public final long minBufferTime;

    public SourceConfig(dash.Manifest manifest, long minBufferTime) {
        this.manifest = manifest;
        this.minBufferTime = minBufferTime;
    }
}
