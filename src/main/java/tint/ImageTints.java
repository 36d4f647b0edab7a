/*
 * Applies a colour state list as the tint of an image view's drawable, through the platform
 * setter.
 */
package tint;

import android.content.res.ColorStateList;
import android.widget.ImageView;

/** Tints image views. */
public final class ImageTints {
    public static void setImageTint(ImageView view, ColorStateList tint) {
        view.setImageTintList(tint);
    }
}
