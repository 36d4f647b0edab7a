package app.session;

import android.content.Context;

/** An action of the given kind that works on an application context. */
public class ContextAction {
    public final int kind;
    public Context context;

    public ContextAction(int kind) {
        this.kind = kind;
    }

    public ContextAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    public ContextAction(Context context, int kind, boolean flag) {
        this(context, kind);
    }
}
