// Stand-in for the consent SDK's component holder: gives the form manager and the consent information; loads run on the executor.
package w8;

import java.util.concurrent.Executor;

public class Components {
    static final Components instance = new Components();
    public final Object formManager = new Lazy(new FormManager());
    /** No consent information: the SDK is not part of this build. */
    public final Object consentInformation = new Lazy(null);
    public final Executor executor = Runnable::run;

    public static Components get(Object context) {
        return instance;
    }
}
