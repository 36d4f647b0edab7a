// Stand-in for the Media3 DRM scheme id (C.UUID_NIL and friends).
package session;

public final class SchemeUuid {
    public static final SchemeUuid UNIVERSAL = new SchemeUuid();
}
