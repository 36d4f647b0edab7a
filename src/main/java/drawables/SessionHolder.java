package drawables;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;

/** Builds a list divider line inset from the start and end by dimension resources. */
public class SessionHolder {
    public final Context context;
    private int insetStart;
    private int insetEnd;

    public SessionHolder(Context context) {
        this.context = context;
    }

    public void setInsetStart(int dimenRes) {
        insetStart = context.getResources().getDimensionPixelSize(dimenRes);
    }

    public void setInsetEnd(int dimenRes) {
        insetEnd = context.getResources().getDimensionPixelSize(dimenRes);
    }

    /** A one-pixel line in the theme's divider grey. */
    public InsetDrawable build() {
        ColorDrawable line = new ColorDrawable(0x1F000000);
        return new InsetDrawable(line, insetStart, 0, insetEnd, 0);
    }
}
