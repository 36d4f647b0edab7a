// Stand-in for Firebase Component: a named component and how it is made.
package components;

import java.util.Set;

public class ComponentSpec {
    public final String name;
    public final Set providers;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    public final Object factory;
    public final Set events;

    /** A builder for a component provided as the given interface. */
    public static com.google.android.gms.internal.ads.ComponentBuilder builder(Class provided) {
        return new com.google.android.gms.internal.ads.ComponentBuilder(provided);
    }

    public ComponentSpec(String name, Set providers, Set dependencies, int instantiation, int type, Object factory,
            Set events) {
        this.name = name;
        this.providers = providers;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.events = events;
    }
}
