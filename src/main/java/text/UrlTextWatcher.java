package text;

import android.text.Editable;
import android.text.TextWatcher;

import app.browser.startpage.StartPageView;

/** Typing into the start page's small URL field moves the text into the tab's main URL field. */
public final class UrlTextWatcher implements TextWatcher {
    public final StartPageView startPage;
    public final int kind;

    public UrlTextWatcher(StartPageView startPage, int kind) {
        this.startPage = startPage;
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
        if (s.length() == 0) {
            return;
        }
        String text = s.toString();
        startPage.setUrlVisible(true);
        startPage.mainUrlEdit.setText(text);
        startPage.mainUrlEdit.setSelection(text.length());
    }
}
