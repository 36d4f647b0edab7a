// Stand-in for AndroidX ContentInfoCompat's API 31 wrapper.
package content;

import android.view.ContentInfo;

public class ContentInfoWrapper {
    public final ContentInfo info;

    public ContentInfoWrapper(ContentInfo info) {
        this.info = info;
    }
}
