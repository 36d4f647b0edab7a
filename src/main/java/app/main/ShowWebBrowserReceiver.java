/*
 * Takes SHOW_WEB_BROWSER_MSG broadcasts and loads their URL in the browser of the fragment given
 * at construction. Mode 0 treats that fragment as a MainViewFragment, and any other mode as a
 * MasterFragment. Only mode 1 also switches to the browser view before loading.
 */
package app.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.core2.BrowserTab;

import lazyview.LazyViewContainer;

public final class ShowWebBrowserReceiver extends BroadcastReceiver {

    public static final int DEFAULT_MODE = 0;
    /**
     * Decides which fragment type is cast to, so it must match the fragment passed in.
     */
    public final int mode;
    public final Fragment fragment;

    public ShowWebBrowserReceiver(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * The URL is loaded only when it differs from the current one, so sending the same URL again
     * does not reload the page. In master mode nothing happens until the browser view exists.
     */
    public final void applyUrl(String url) {
        switch (mode) {
            case 0:
                MainViewFragment mainViewMode = (MainViewFragment) fragment;
                BrowserTab controller = mainViewMode.browserController;
                if (!url.equals(controller.tabManager.getCurrentUrl())) {
                    controller.tabManager.loadUrl(url);
                }
                return;
            default:
                MasterFragment fragmentMode = (MasterFragment) fragment;
                LazyViewContainer browserFragment = fragmentMode.browserView;
                if (!browserFragment.isCreated()) {
                    return;
                }
                controller = (BrowserTab) browserFragment.instance;
                if (!url.equals(controller.tabManager.getCurrentUrl())) {
                    controller.tabManager.loadUrl(url);
                }
                return;
        }
    }


    /**
     * Only mode 1 switches to the browser view. Mode 0 and other values do nothing.
     */
    public void restoreView() {
        switch (mode) {
            case 1:
                MasterFragment fragmentMode = (MasterFragment) fragment;
                fragmentMode.showView(fragmentMode.browserView);
                return;
            default:
                return;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("SHOW_WEB_BROWSER_MSG".equals(intent.getAction())) {
            // The view switch runs before the URL is applied, so the browser is the visible view
            // when loading starts.
            restoreView();
            String webAddres;
            if (intent.getExtras() != null) {
                webAddres = intent.getExtras().getString("URL_PARAM", "");
            } else
                webAddres = "";
            // A missing URL becomes "", and only values that isWebUrl accepts are loaded.
            final boolean isUrl = com.bumptech.glide.WebHelpers.isWebUrl(webAddres);
            if (isUrl) applyUrl(webAddres);
        }
    }

    public final void onIdle() { }

}
