package links;

/** One link offered in a choice dialog. */
public class LinkItem {
    public String url;
}
