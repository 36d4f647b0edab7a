// Stand-in for the measurement SDK's install-referrer client: the service it logs and runs tasks with.
package app.session;

public final class ReferrerOwner {
    public Host host;

    /** The service parts the client uses. */
    public static final class Host {
        public Logger logger;
        public TaskRunner runner;
    }
}
