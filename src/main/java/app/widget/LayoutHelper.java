package app.widget;

import android.content.Context;
import android.graphics.drawable.InsetDrawable;

import divider.DividerBuilder;

/** Divider building for lists, and the toolbar and search views a list screen swaps between. */
public final class LayoutHelper extends DividerBuilder {
    public Object searchContainer;
    public Object toolbar;
    public Object activeSearch;

    public LayoutHelper(Context context) {
        super(context);
    }

    public InsetDrawable buildDrawable() {
        return build();
    }
}
