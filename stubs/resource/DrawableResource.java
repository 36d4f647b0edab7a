// Stand-in for Glide drawable Resource
package resource;

import android.graphics.drawable.Drawable;

public class DrawableResource {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable, int kind) {
        this.drawable = drawable;
    }
}
