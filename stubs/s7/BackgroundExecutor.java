// Stand-in for Google Mobile Ads background executor
package s7;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
