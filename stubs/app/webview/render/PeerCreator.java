// Stand-in for AndroidX webkit's reply-proxy peer factory: makes the ReplyProxy for a boundary object.
package app.webview.render;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class PeerCreator implements Callable<Object> {
    private final IsomorphicObjectBoundaryInterface boundary;

    public PeerCreator(IsomorphicObjectBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new ReplyProxy((JsReplyProxyBoundaryInterface) boundary);
    }
}
