// Stand-in for AndroidX ConfigurationCompat/ImageViewCompat helpers (renamed).
package r8;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.widget.ImageView;

public final class f_2 {
    /** The locales of a configuration; a holds them. */
    public final android.os.LocaleList a;

    private f_2(android.os.LocaleList locales) {
        this.a = locales;
    }

    public static f_2 p(Configuration configuration) {
        return new f_2(configuration.getLocales());
    }

    /** Tints the image of view. */
    public static void H(ImageView view, ColorStateList tint) {
        view.setImageTintList(tint);
    }
}
