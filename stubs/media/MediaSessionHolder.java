// Stand-in for the support-media button receiver's session holder: the session whose controller takes media buttons.
package media;

public final class MediaSessionHolder {
    public Session mediaSession;

    /** The session; b leads to its controller. */
    public static final class Session {
        public Link b;
    }

    /** Holds the controller in v. */
    public static final class Link {
        public Object v;
    }
}
