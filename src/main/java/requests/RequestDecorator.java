package requests;

import callbacks.ModeCallback;
import component.AppComponent;
import net.RequestFactory;

/** What a refresh task needs to make its requests: app component, user agent, mode and factory. */
public class RequestDecorator {
    public final AppComponent component;
    public final String userAgent;
    public final ModeCallback mode;
    public final RequestFactory factory;

    public RequestDecorator(AppComponent component, String userAgent, ModeCallback mode, RequestFactory factory) {
        this.component = component;
        this.userAgent = userAgent;
        this.mode = mode;
        this.factory = factory;
    }
}
