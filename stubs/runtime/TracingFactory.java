// Stand-in for Firebase's tracing component factory: keeps the name and the wrapped component.
package runtime;

import components.ComponentSpec;

public final class TracingFactory {
    public final String name;
    public final ComponentSpec component;

    public TracingFactory(String name, int kind, ComponentSpec component) {
        this.name = name;
        this.component = component;
    }
}
