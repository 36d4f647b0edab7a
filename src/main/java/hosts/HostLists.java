package hosts;

import java.util.ArrayList;
import java.util.List;

/** Domains that are opened even when the host check fails; none by default. */
public final class HostLists {
    public static final List<HostMatcher> defaults = new ArrayList<>();
}
