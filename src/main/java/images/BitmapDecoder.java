package images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/** Decodes image files. */
public final class BitmapDecoder {
    public final Context context;

    public BitmapDecoder(Context context) {
        this.context = context;
    }

    /** The image, or null when the file is not one. */
    public static Bitmap decode(File file) {
        return BitmapFactory.decodeFile(file.getPath());
    }
}
