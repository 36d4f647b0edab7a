// Stand-in for the transport runtime TransportFactory.
package transport;

public interface EventClient {
}
