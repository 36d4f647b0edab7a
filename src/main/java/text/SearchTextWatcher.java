package text;

import android.text.Editable;
import android.text.TextWatcher;

import app.browser.startpage.StartPageView;
import valnonix.apps.vd.viewcontainer.internal.webbrowser.activity.BrowserHistoryActivity;

/**
 * Typing in a search field filters a list by the text: kind 5 the history, kind 2 a file list.
 * Kind 4: typing into the start page's small URL field moves the text into the tab's main URL field.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public SearchTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 5) {
            ((BrowserHistoryActivity) target).historyAdapter.filter.filter(s);
        }
        // Kind 2: the file screen's search bar narrows its file list to the typed text.
        if (kind == 2) {
            ((app.download.ListenerBridge) ((session.SessionData) target).third).query(s.toString());
        }
        if (kind == 4 && s.length() > 0) {
            StartPageView startPage = (StartPageView) target;
            String text = s.toString();
            startPage.setUrlVisible(true);
            startPage.mainUrlEdit.setText(text);
            startPage.mainUrlEdit.setSelection(text.length());
        }
    }
}
