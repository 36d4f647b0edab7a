package toolbar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.ViewGroup;

import valnonix.apps.avd.R;

/**
 * Two helpers in one: over a toolbar container it holds the toolbar, the search container that
 * can cover it and the overlay shown there; over a context it builds an inset list divider.
 */
public final class SessionHolder {
    public Object toolbar;
    public Object searchContainer;
    public Object activeOverlay;
    public Context context;
    public int startInset, endInset;

    public SessionHolder(ViewGroup container) {
        this.toolbar = container.findViewById(R.id.toolbar);
        this.searchContainer = container.findViewById(R.id.toolbarSearchContainer);
    }

    public SessionHolder(Context context) {
        this.context = context;
    }

    public void setStartInsetRes(int dimenRes) {
        startInset = context.getResources().getDimensionPixelSize(dimenRes);
    }

    public void setEndInsetRes(int dimenRes) {
        endInset = context.getResources().getDimensionPixelSize(dimenRes);
    }

    /** A one-pixel grey divider inset by the start and end sizes, mirrored for right-to-left. */
    public InsetDrawable build() {
        ColorDrawable line = new ColorDrawable(0x1F000000);
        line.setBounds(0, 0, 0, 1);
        boolean rtl = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        return new InsetDrawable(line, rtl ? endInset : startInset, 0, rtl ? startInset : endInset, 0) {
            @Override
            public int getIntrinsicHeight() {
                return 1;
            }
        };
    }
}
