// Stand-in for the transport runtime TransportImpl: its context.
package w6;

public class TransportImpl {
    public Context transportContext;

    /** The transport context with a priority. */
    public interface Context {
        TransportContext withPriority(t6.EventPriority priority);
    }
}
