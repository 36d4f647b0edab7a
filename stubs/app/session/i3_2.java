// Stand-in for the consent SDK's form-load task: nothing to load without the SDK.
package app.session;

public class i3_2 implements Runnable {
    public i3_2(Object loader, Object activity, Object options, Object onSuccess, Object onFailure, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
