package state;

import java.util.List;

/** State keys of the file screen. */
public final class StateKeys {
    public static final List ALL = um.ViewContainerType.FILES;
}
