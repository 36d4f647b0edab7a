// Stand-in for Glide's resource file loader and BitmapDrawable transcoder.
package assets;

import android.content.res.Resources;

public class ResourceFileFactory {
    public ResourceFileFactory(Resources resources, boolean flag) {
    }
}
