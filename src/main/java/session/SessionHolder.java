package session;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** A session's config and data; also gives the full-width list divider of a screen. */
public final class SessionHolder extends drawables.SessionHolder {
    public Object config;
    public Object data;

    public SessionHolder(Context context) {
        super(context);
    }

    public Drawable getDivider() {
        return build();
    }
}
