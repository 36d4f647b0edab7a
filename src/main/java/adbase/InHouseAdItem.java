package adbase;

/**
 * An in-house banner a list shows: its layout, name and the request rules of its slot.
 */
public final class InHouseAdItem {
    public int layoutRes;
    public String name;
    public retry.RetryPolicy retryPolicy;
    public request.RequestPolicy requestPolicy;
}
