package tmbpreview;

import java.util.ArrayList;
import java.util.List;

/** Referer hosts whose preview clips the ad blocker may drop; a referer containing one matches. */
public final class TmbPreviewSite {
    public static final List domains = new ArrayList();
}
