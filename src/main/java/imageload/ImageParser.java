package imageload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

import decoded.DecodedImage;
import parsing.ParseOptions;

/** Decodes fetched image bytes into a bitmap. */
public class ImageParser {
    public ParseOptions options;

    /** The decoded image; undecodable data throws. */
    public DecodedImage parse(Uri uri, InputStream stream) {
        Bitmap bitmap = BitmapFactory.decodeStream(stream);
        if (bitmap == null) {
            throw new ImageLoadException(new ImageError(1, -1));
        }
        return new DecodedImage(uri, bitmap);
    }
}
