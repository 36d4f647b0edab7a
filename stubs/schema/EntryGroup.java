// Stand-in for a library group of schema fields.
package schema;

import java.util.ArrayList;

public class EntryGroup {
    public final ArrayList entries = new ArrayList();
}
