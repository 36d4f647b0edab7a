// Stand-in for the Media3 DRM key request a dummy ExoMediaDrm returns.
package session;

public final class DummyRequest extends upstream.Request {
    public final SchemeUuid scheme;
    public final RequestMode mode;

    public DummyRequest(SchemeUuid scheme, RequestMode mode) {
        this.scheme = scheme;
        this.mode = mode;
    }
}
