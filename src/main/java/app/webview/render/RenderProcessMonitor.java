package app.webview.render;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;
import android.webkit.WebViewRenderProcessClient;

import dispatch.TaskDispatcher;
import renderstate.ProcessStateEvent;
import webclient.ProcessOwnerRef;

/**
 * Forwards WebView render-process responsiveness changes to the task dispatcher, tagging each
 * process with a marker first.
 */
public final class RenderProcessMonitor extends WebViewRenderProcessClient {

    public final ProcessOwnerRef processOwner;

    public RenderProcessMonitor(ProcessOwnerRef ownerRef) {
        this.processOwner = ownerRef;
    }

    @Override
    public final void onRenderProcessResponsive(WebView w, WebViewRenderProcess p) {
        // Ensure ProcessMarker exists for the render process
        if (ProcessMarker.registry.get(p) == null) {
            ProcessMarker marker = new ProcessMarker();
            ProcessMarker.registry.put(p, marker);
        }

        // Dispatch the event that the render process is responsive
        TaskDispatcher.dispatch(
                new ProcessStateEvent(w, 1) // Process is responsive
        );
    }

    @Override
    public final void onRenderProcessUnresponsive(WebView w, WebViewRenderProcess p) {
        // Ensure ProcessMarker exists for the render process
        if (ProcessMarker.registry.get(p) == null) {
            ProcessMarker marker = new ProcessMarker();
            ProcessMarker.registry.put(p, marker);
        }

        // Dispatch the event that the render process is unresponsive
        TaskDispatcher.dispatch(
                new ProcessStateEvent(w, 0) // Process is unresponsive
        );
    }
}
