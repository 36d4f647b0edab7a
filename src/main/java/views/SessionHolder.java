package views;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/** A toolbar and the custom views added to it, or (kind 14) a text of the download notification. */
public final class SessionHolder {
    public Object toolbar;
    public final ArrayList customViews = new ArrayList();
    public String text;

    public SessionHolder(int kind) {
    }

    /** The toolbar is the container's first child. */
    public SessionHolder(ViewGroup container) {
        this.toolbar = container.getChildAt(0);
    }

    public void addCustomView(View view, ViewGroup.LayoutParams params) {
        ((ViewGroup) toolbar).addView(view, params);
        customViews.add(view);
    }
}
