// Stand-in for AndroidX ContentInfoCompat.
package viewsupport;

import content.ContentInfoWrapper;

public class ContentPayload {
    public final ContentInfoWrapper wrapper;

    public ContentPayload(ContentInfoWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
