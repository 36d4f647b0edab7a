// Stand-in for the Firebase Sessions event sent to the transport.
package sessions;

public class SessionRequest {
}
