package divider;

import android.content.Context;

/** Divider builder of the lists, with its insets given as dimension resources. */
public final class SessionHolder extends DividerBuilder {
    public SessionHolder(Context context) {
        super(context);
    }

    public void setStartInsetRes(int dimenRes) {
        setInsetStart(dimenRes);
    }

    public void setEndInsetRes(int dimenRes) {
        setInsetEnd(dimenRes);
    }
}
