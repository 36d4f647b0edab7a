/*
 * Drives the blank start page: a placeholder URL field, a shortcuts list with drag reordering, a
 * native banner container and an optional tutorial chip. Tapping the placeholder calls
 * setUrlVisible(true), which swaps it for the main URL field and shows the keyboard. onBack and
 * onReset swap the fields back, and onBack first leaves shortcut mode 2 if it is active. The
 * banner listener is registered on the first onResume. onDestroy unregisters the adapter, destroys
 * the ad loader and nulls both fields, so methods that use shortcuts must not run after it.
 */
package app.browser.startpage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.SettingValues;
import com.google.android.material.chip.Chip;

import prefs.PreferenceStore;

import java.util.ArrayList;

import app.core2.BrowserTab;
import app.core2.InputHandler;

import valnonix.apps.avd.R;
import valnonix.apps.vd.viewcontainer.internal.webbrowser.urledit.UrlEdit;

import n4.ItemTouchHelper;

import events.LifecycleRegistry;

import app.bridge.MultiTypeHolder;
import bookmark.AdapterCallback;
import bookmark.ShortcutTouchCallback;
import shortcuts.ShortcutsAdapter;
import text.SearchTextWatcher;
import touch.StartPageTouchListener;
import banner.BannerRegistry;
import banner.BannerView;
import viewutil.KeyboardUtils;

/**
 * Start page shown for the about:blank URL.
 */
public final class StartPageView extends AuxView {
    
    /**
     * Attached to the shortcut list so rows can be reordered by dragging.
     */
    public final ItemTouchHelper dragHelper;
    
    public final UrlEdit urlEdit;
    
    public final BrowserTab parent;
    
    /**
     * mode is 1 in the normal state; isAuxVisible and onBack treat 2 as an extra state to leave.
     */
    public ShortcutsAdapter shortcuts;
    
    public NativeBannerAds adsHelper;
    
    /**
     * Stays null unless the remote flag equals 2.
     */
    public MultiTypeHolder tutorialButton;
    
    /**
     * Creates a new StartPageView
     *
     * @param parent The tab owning this StartPageView
     */
    public StartPageView(BrowserTab parent) {
        super(parent, R.layout.browser_vc_aux_view_start_page);
        this.parent = parent;
        
        this.view.findViewById(R.id.startPageScrollContainer)
                .setOnTouchListener(new StartPageTouchListener(this, 2));
                
        // Assign and initializes urlEdit
        this.urlEdit = (UrlEdit) this.view.findViewById(R.id.startPageUrlEditBlank);
        // Opens the main URL field and hides this placeholder through setUrlVisible.
        urlEdit.setOnClickListener((v) -> setUrlVisible(true));
        urlEdit.addTextChangedListener(new SearchTextWatcher(this, 4));
        
        androidx.activity.ComponentActivity activity = parent.getActivity();
        this.shortcuts = new ShortcutsAdapter();
        this.shortcuts.items = new ArrayList<>();
        this.shortcuts.itemBuffer = new ArrayList<>(16);
        // This callback also becomes the list's touch listener below, so it sees both the adapter
        // and the raw touches.
        this.shortcuts.callback = new AdapterCallback(this.shortcuts, 13);
        this.shortcuts.mode = 1;
        // onDestroy unregisters the adapter only when this flag has been set to true by other
        // code.
        this.shortcuts.registered = false;
        this.shortcuts.activity = activity;
        this.shortcuts.rootView = view;
        this.shortcuts.startPage = this;
        this.shortcuts.reload();
        
        RecyclerView rv = view.findViewById(R.id.startPageShortCuts);
        rv.setAdapter(shortcuts);
        
        // Initializes drag and drop
        ShortcutTouchCallback shortcutTouchHelper = new ShortcutTouchCallback(1);
        this.dragHelper = new ItemTouchHelper(shortcutTouchHelper);
        this.dragHelper.attachToRecyclerView(rv);
        // After a long click picks a row up, the finger's moves on the list drag it too.
        rv.setOnTouchListener(this.shortcuts.callback);
        // All three buttons send their clicks to the same adapter.
        for (int id : new int[] {R.id.startPageShortcutAdd, R.id.startPageShortcutEdit, R.id.startPageShortcutDelete}) {
            view.findViewById(id).setOnClickListener(this.shortcuts);
        }
        
        this.adsHelper = new NativeBannerAds();
        // True means the banner listener still has to be registered; onResume uses and clears it.
        this.adsHelper.registered = true;
        // Must be set before any loadAds, which reads it once.
        this.adsHelper.adContainer = (ViewGroup) view.findViewById(R.id.adContainerAdFrame);
        
        boolean showTutorialButton = false;
        // Any exception from the flag lookup leaves the chip hidden.
        try {
            showTutorialButton = (SettingValues.remoteFlag("BROWSER_MAIN_MENU") == 2);
        } catch (Exception e) { /* ignore */ }
        
        if (showTutorialButton) {
            this.tutorialButton = new MultiTypeHolder(this.view);
            PreferenceStore.ensureLoaded();
            // The default of false means the chip shows until the dismissed key is stored as true.
            if (!PreferenceStore.preferences.getBoolean("WAS_TUTORIAL_BUTTON_DISMISSED_KEY", false)) {
                ((Chip) this.tutorialButton.target).setVisibility(View.VISIBLE);
            }
        }
    }
    
    @Override
    public boolean isAuxVisible() {
        // Aux UI counts as visible while shortcuts are in mode 2 or the main URL field is shown.
        return shortcuts.mode == 2 || mainUrlEdit.getVisibility() == View.VISIBLE;
    }
    
    @Override
    public void onHide() {
        urlEdit.clearFocus();
        super.onHide();
    }
    
    @Override
    public String getInitialUrl() {
        return "about:blank";
    }
    
    @Override
    public String getStartUrl() {
        return "about:blank";
    }
    
    @Override
    public String getAssetUrl() {
        return "file:///android_asset/empty.html";
    }
    
    @Override
    public void onBack() {
        // Mode 2 is left first; the URL field is hidden only on a later back press when the mode
        // is already 1.
        if (this.shortcuts.mode == 2) {
            this.shortcuts.mode = 1;
            this.shortcuts.refresh();
        } else {
            if (mainUrlEdit.getVisibility() == View.VISIBLE) {
                setUrlVisible(false);
            }
        }
    }
    
    @Override
    public boolean acceptsUrl(String url) {
        return KeyboardUtils.isUrl(url);
    }
    
    @Override
    public void onCallback(Object params) {
        /* do nothing */
    }
    
    @Override
    public void onDestroy() {
        ShortcutsAdapter shortcuts = this.shortcuts;
        // Locks the adapter so the check and the clearing of registered happen together against
        // other code locking it.
        synchronized (shortcuts) {
            if (shortcuts.registered) {
                LifecycleRegistry.getInstance().unregister(shortcuts);
                shortcuts.registered = false;
            }
        }
        // onBack, isAuxVisible and setUrlVisible dereference shortcuts, so none of them may run
        // after this.
        this.shortcuts = null;
        NativeBannerAds adsHelper = this.adsHelper;
        BannerView adLoader = adsHelper.adLoader;
        if (adLoader != null) {
            adLoader.destroy();
        }
        // Removed from the registry so it gets no further visibility callbacks.
        BannerRegistry.getInstance().listeners.remove(adsHelper);
        this.adsHelper = null;
    }
    
    @Override
    public void onRestoreState(Bundle state) {
        /* do nothing */
    }
    
    @Override
    public void onResume() {
        NativeBannerAds adsHelper = this.adsHelper;
        if (adsHelper != null) {
            // Registration and any immediate load happen only on the first resume; otherwise
            // loading waits for onVisible.
            if (adsHelper.registered) {
                BannerRegistry.getInstance().register(adsHelper);
                if (BannerRegistry.getInstance().initialized) {
                    adsHelper.loadAds();
                }
            }
            // Cleared on every resume, so registration runs at most once per instance.
            adsHelper.registered = false;
        }
    }
    
    @Override
    public void onReset() {
        setUrlVisible(false);
    }
    
    @Override
    public void onInit() {
        // Adds one input handler to the main field on each onInit call.
        mainUrlEdit.handlerList.handlers.add(new InputHandler(this, 2));
        mainUrlEdit.setVisibility(View.GONE);
    }
    
    public void setUrlVisible(boolean visible) {
        // Repeated calls for the current state return early, leaving focus, keyboard and text as
        // they are.
        if (visible && mainUrlEdit.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!visible && mainUrlEdit.getVisibility() != View.VISIBLE) {
            return;
        }
        // The two fields are kept mutually exclusive: exactly one of them is visible after a
        // switch.
        mainUrlEdit.setVisibility(visible ? View.VISIBLE : View.GONE);
        urlEdit.setVisibility(visible ? View.GONE : View.VISIBLE);
        if (visible) {
            mainUrlEdit.requestFocus();
            KeyboardUtils.showKeyboard(mainUrlEdit);
        } else {
            mainUrlEdit.clearFocus();
            KeyboardUtils.hideKeyboard(mainUrlEdit);
        }
        // Both fields are emptied on every real switch, whichever way it goes.
        mainUrlEdit.setUrlSilent("");
        urlEdit.setUrlSilent("");
        // Any mode other than 1 is reset, and the adapter refreshes only when the mode actually
        // changes.
        if (this.shortcuts.mode != 1) {
            this.shortcuts.mode = 1;
            this.shortcuts.refresh();
        }
    }
}
