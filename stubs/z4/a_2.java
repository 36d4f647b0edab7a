// Stand-in for AndroidX webkit ServiceWorkerClient
package z4;

import android.webkit.WebResourceRequest;

public class a_2 {
    public void a(WebResourceRequest request) {
    }
}
