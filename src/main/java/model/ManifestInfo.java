/*
 * Holds the DASH manifest values stored for one download and compares them by value. equals and
 * hashCode use all three fields, so equal instances work as the same map key, including when both
 * profiles are null.
 */
package model;

import java.util.Objects;

/** The DASH manifest values kept for a download (table download_mpeg_dash_manifest_info). */
public final class ManifestInfo {
    public final long id;
    public final long minBufferTime;
    public final String profiles;

    public ManifestInfo(long id, long minBufferTime, String profiles) {
        this.id = id;
        this.minBufferTime = minBufferTime;
        this.profiles = profiles;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof ManifestInfo)) return false;
        ManifestInfo m = (ManifestInfo) o;
        return id == m.id && minBufferTime == m.minBufferTime && Objects.equals(profiles, m.profiles);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, minBufferTime, profiles);
    }
}
