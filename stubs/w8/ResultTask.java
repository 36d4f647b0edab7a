// Stand-in for the consent SDK's result task: hands a result code to the listener.
package w8;

import app.consent.ConsentResultListener;

public class ResultTask implements Runnable {
    final ConsentResultListener listener;
    final int code;

    public ResultTask(ConsentResultListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        listener.onResult(code);
    }
}
