// Stand-in for Media3 media loader: loads a URI.
package i2;

import android.net.Uri;

public class b_2 {
    public boolean C;

    public void b(Uri uri) {
    }
}
