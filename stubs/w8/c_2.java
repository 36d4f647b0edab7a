// Stand-in for the consent SDK's component holder: gives the form manager (y) and the consent information (A); loads run on w.
package w8;

import java.util.concurrent.Executor;

public class c_2 {
    static final c_2 instance = new c_2();
    public final Object y = new m0_2(new m_2());
    /** No consent information: the SDK is not part of this build. */
    public final Object A = new m0_2(null);
    public final Executor w = Runnable::run;

    public static c_2 d(Object context) {
        return instance;
    }
}
