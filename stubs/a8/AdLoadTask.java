// Stand-in for Google Mobile Ads background load task
package a8;

import android.content.Context;

public class AdLoadTask implements Runnable {
    public AdLoadTask(Context context, Object request, AdLoadCallback callback, int kind) {
    }

    @Override
    public void run() {
    }
}
