package decoded;

import android.graphics.Bitmap;
import android.net.Uri;

/** An image and where it came from. */
public class DecodedImage {
    public final Uri uri;
    public final Bitmap bitmap;

    public DecodedImage(Uri uri, Bitmap bitmap) {
        this.uri = uri;
        this.bitmap = bitmap;
    }
}
