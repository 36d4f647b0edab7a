package filters;

import java.util.ArrayList;
import java.util.List;

/** Filter entries loaded for request blocking. */
public final class FilterLists {
    public static final List entries = new ArrayList();
}
