// Stand-in for the transport runtime TransportImpl: its context.
package w6;

public class p_2 {
    public Context a;

    /** The transport context with a priority. */
    public interface Context {
        i b(t6.EventPriority priority);
    }
}
