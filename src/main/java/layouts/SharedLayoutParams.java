package layouts;

import android.view.ViewGroup;

/** Layout parameters shared by inflated rows: full width, own height. */
public final class SharedLayoutParams {
    public static final ViewGroup.LayoutParams DEFAULT = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
