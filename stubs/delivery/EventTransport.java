// Stand-in for the transport runtime factory that hands out named transports.
package delivery;

import startpage.StartPageHost;
import transport.EncodedEvent;
import transport.EncodingType;

public interface EventTransport {
    Sender getTransport(String name, EncodingType encoding, StartPageHost transformer);

    /** Sends events; the callback learns the outcome. */
    interface Sender {
        void schedule(EncodedEvent event, Object callback);
    }
}
