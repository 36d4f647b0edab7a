// Stand-in for kotlinx.coroutines' CancellableContinuationImpl: here it blocks until resumed.
package id;

import java.util.concurrent.CountDownLatch;

public class CancellableSuspension {
    final CountDownLatch done = new CountDownLatch(1);
    Object value;

    public CancellableSuspension(int mode, Object delegate) {
    }

    public void initCancellability() {
    }

    public void resume(Object value) {
        this.value = value;
        done.countDown();
    }

    /** Waits for the value; a resumed exception is thrown. */
    public Object getResult() throws Exception {
        done.await();
        if (value instanceof Exception) {
            throw (Exception) value;
        }
        return value;
    }
}
