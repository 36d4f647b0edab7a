// Stand-in for Google Mobile Ads background load task
package a8;

import android.content.Context;

public class b_2 implements Runnable {
    public b_2(Context context, Object request, AdLoadCallback callback, int kind) {
    }

    @Override
    public void run() {
    }
}
