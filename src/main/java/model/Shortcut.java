package model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

/**
 * A start-page shortcut: title, URL, a note, its icon and its place in the grid.
 */
public class Shortcut {
    public final String url;
    public final String title;
    public final String note;
    public Bitmap icon;
    public int position;

    public Shortcut(String title, String url, String note, Bitmap icon, int position) {
        this.url = url;
        this.title = title;
        this.note = note;
        this.icon = icon;
        this.position = position;
    }

    /** A detached copy, for change events. */
    public Shortcut copy() {
        return new Shortcut(title, url, note, icon, position);
    }

    /**
     * A letter tile: the first letter of the title (or the URL's host) on a square whose colour
     * comes from the URL.
     */
    public static Bitmap createDefaultIcon(String title, String url) {
        String label = title != null && !title.trim().isEmpty() ? title.trim() : String.valueOf(Uri.parse(url).getHost());
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float[] hsv = {Math.abs(url.hashCode() % 360), 0.5f, 0.6f};
        canvas.drawColor(Color.HSVToColor(hsv));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(48f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(label.substring(0, 1).toUpperCase(), 48f, 64f, paint);
        return bitmap;
    }
}
