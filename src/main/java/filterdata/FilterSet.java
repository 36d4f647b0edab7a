package filterdata;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The filter lists in use. */
public class FilterSet {
    public final List<FilterEntry> entries = new ArrayList<>();

    /** Writes the count, then each list's URL and rules. */
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeInt(entries.size());
        for (FilterEntry entry : entries) {
            out.writeUTF(entry.url);
            out.writeInt(entry.rules.size());
            for (String rule : entry.rules) {
                out.writeUTF(rule);
            }
        }
    }
}
