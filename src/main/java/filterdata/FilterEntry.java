package filterdata;

import java.util.ArrayList;

/** One filter list: where it comes from and its rules. */
public class FilterEntry {
    public String url;
    public final ArrayList<String> rules = new ArrayList<>();
}
