// Stand-in for the consent SDK's result task: hands a result code to the listener.
package w8;

import app.consent.ConsentResultListener;

public class l_2 implements Runnable {
    final ConsentResultListener listener;
    final int code;

    public l_2(ConsentResultListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        listener.onResult(code);
    }
}
