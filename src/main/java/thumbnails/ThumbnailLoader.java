package thumbnails;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.util.Size;
import android.widget.ImageView;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.downloader2.DownloadHelper;

/** Loads small previews of image and video files off the main thread and shows them in rows; cache keeps them by path. */
public final class ThumbnailLoader {
    public static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    public final Activity activity;
    public final com.bumptech.glide.BitmapCache cache;

    public ThumbnailLoader(Activity activity, DownloadHelper helper, com.bumptech.glide.BitmapCache cache) {
        this.activity = activity;
        this.cache = cache;
    }

    /** Shows the preview of file in view once made; a row bound to another file meanwhile keeps its own. */
    public void load(ImageView view, File file, boolean video) {
        String key = file.getAbsolutePath();
        view.setTag(key);
        Bitmap cached = (Bitmap) cache.bitmaps.get(key);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        WORKER.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = video ? ThumbnailUtils.createVideoThumbnail(file, new Size(96, 96), null)
                        : ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(key), 96, 96);
            } catch (Exception ignored) {
                // no preview: the type icon stays
            }
            if (bitmap != null) {
                Bitmap shown = bitmap;
                activity.runOnUiThread(() -> {
                    cache.bitmaps.put(key, shown);
                    if (key.equals(view.getTag())) {
                        view.setImageBitmap(shown);
                    }
                });
            }
        });
    }
}
