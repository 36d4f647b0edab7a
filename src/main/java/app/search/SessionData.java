package app.search;

import android.app.Activity;

/**
 * What a screen part works with: the activity or fragment that asks for permissions, an action on
 * their context, and the search views of a list screen.
 */
public class SessionData {
    public Object fragment;
    public Object activity;
    public Object action;
    public Object searchView;
    public Object toolbarHolder;

    public SessionData(int kind, boolean unused) {
    }

    public SessionData(Activity activity) {
        this.activity = activity;
    }
}
