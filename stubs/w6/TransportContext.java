// Stand-in for the transport runtime TransportContext.
package w6;

public class TransportContext {
}
