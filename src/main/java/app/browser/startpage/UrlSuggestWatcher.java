/*
 * Watches the address text and drives suggestion display in the tab's web view container. Empty
 * text clears the web view. Text with no scheme and no dot is passed to SuggestionService along
 * with this watcher. Any other text goes straight to showSuggestions with an empty list.
 * showSuggestions makes sure the web view is initialized, resets the shortcut adapter if the
 * container is not yet populated, then installs the suggestions, filters by the text and shows the
 * container.
 */
package app.browser.startpage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.core2.BrowserTab;

import shortcuts.ShortcutAdapter;

import util.DefaultsHolder;

import search.SuggestionService;

import valnonix.apps.vd.viewcontainer.internal.webbrowser.urledit.UrlEdit;

/**
 * Updates the URL suggestions as the user types.
 */
public final class UrlSuggestWatcher implements TextWatcher {
    
    public final BrowserTab host;
    
    /**
     * Latest text seen by onTextChanged; it starts empty.
     */
    public String lastText;
    
    /**
     * Create a new text watcher bound to the given instance of {@link BrowserTab}
     *
     * @param host The parent BrowserTab.
     */
    public UrlSuggestWatcher(BrowserTab host) {
        this.host = host;
        lastText = "";
    }
    
    public void showSuggestions(String text, List suggestions) {
        if (!this.host.webView.isInitialized()) {
            this.host.webView.initialize();
        }
        // On an unpopulated container, both shortcut lists are replaced by one new list and the
        // filter callback is dropped under the adapter lock, then the adapter refreshes.
        if (!this.host.webView.isPopulated()) {
            ShortcutAdapter adapter = (ShortcutAdapter) ((RecyclerView) this.host.webView.containerView.getChildAt(0)).getAdapter();
            synchronized (adapter) {
                adapter.filterHelper.callback = null;
                adapter.visibleShortcuts = adapter.allShortcuts = ShortcutAdapter.createList();
            }
            adapter.refresh();
        }
        if (!this.host.webView.isInitialized()) {
            this.host.webView.initialize();
        }
        ShortcutAdapter adapter = (ShortcutAdapter) ((RecyclerView) this.host.webView.containerView.getChildAt(0)).getAdapter();
        // Each call replaces the previous suggestions.
        adapter.suggestions = suggestions;
        // A tapped suggestion is entered as if typed and sent with Go.
        adapter.onPick = url -> {
            ((UrlEdit) host.addressField).setTextSilent(url);
            host.addressField.onEditorAction(EditorInfo.IME_ACTION_GO);
        };
        adapter.filterHelper.filter(text);
        host.webView.containerView.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }
    
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        lastText = text.toString();
        // Example: "cats" has no scheme and no dot, so it is fetched; "a.b" contains a dot, so it
        // is shown with an empty list.
        if (lastText.isEmpty()) {
            host.webView.clear();
        } else if (lastText.length() > 0
                && DefaultsHolder.isNullOrEmpty(com.bumptech.glide.WebHelpers.schemeOf(lastText))
                && !lastText.contains(".")) {
            SuggestionService.getInstance().fetch(lastText, this);
        } else {
            showSuggestions(lastText, new ArrayList<>());
        }
    }
    
    @Override
    public void afterTextChanged(Editable editable) {
        // We do not need to do anything after text is changed.
    }
}
