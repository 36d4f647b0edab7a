package hosts;

import java.util.Arrays;
import java.util.List;

/** Hosts whose playlists get special handling. */
public final class KnownHosts {
    public static final List PATTERNS = Arrays.asList("surrit.com/", "pstatic.net");
}
