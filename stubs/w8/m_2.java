// Stand-in for the consent SDK's form manager: the loaded form (d, none here) and the executor b.
package w8;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class m_2 {
    public final AtomicReference<j_2> d = new AtomicReference<>();
    public final Executor b = Runnable::run;
}
