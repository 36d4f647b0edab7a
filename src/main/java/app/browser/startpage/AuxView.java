package app.browser.startpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.core2.BrowserTab;
import valnonix.apps.vd.viewcontainer.internal.webbrowser.urledit.UrlEdit;

/**
 * A page a browser tab shows in place of its web view, built from a layout. mainUrlEdit is the
 * tab's own URL field.
 */
public abstract class AuxView {
    public final View view;
    public final UrlEdit mainUrlEdit;

    public AuxView(BrowserTab parent, int layoutRes) {
        view = LayoutInflater.from(parent.getActivity()).inflate(layoutRes, null);
        mainUrlEdit = (UrlEdit) parent.addressField;
    }

    public abstract boolean isAuxVisible();

    /** Hides the page. */
    public void onHide() {
        view.setVisibility(View.GONE);
    }

    public abstract String getInitialUrl();

    public abstract String getStartUrl();

    public abstract String getAssetUrl();

    public abstract void onBack();

    public abstract boolean acceptsUrl(String url);

    public abstract void onCallback(Object params);

    public abstract void onDestroy();

    public abstract void onRestoreState(Bundle state);

    public abstract void onResume();

    public abstract void onReset();

    public abstract void onInit();
}
