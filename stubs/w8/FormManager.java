// Stand-in for the consent SDK's form manager: the loaded form (none here) and its executor.
package w8;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class FormManager {
    public final AtomicReference<ConsentForm> form = new AtomicReference<>();
    public final Executor executor = Runnable::run;
}
