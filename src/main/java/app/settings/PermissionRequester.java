package app.settings;

import android.content.Context;

import app.search.SessionData;

/** Asks for a permission from the screen in host and keeps the action to run once it is granted. */
public final class PermissionRequester {
    public final SessionData host;
    public Object pendingAction;

    public PermissionRequester(SessionData host) {
        this.host = host;
    }

    /** The context of the asking activity or fragment. */
    public Context getContext() {
        return host.activity != null ? (Context) host.activity : ((androidx.fragment.app.Fragment) host.fragment).requireContext();
    }
}
