package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import app.browser.startpage.StartPageView;
import input.KeyboardUtils;

/** A touch on the start page's free area takes the focus from its URL field and hides the keyboard. */
public final class StartPageTouchListener implements View.OnTouchListener {
    public final StartPageView startPage;
    public final int kind;

    public StartPageTouchListener(StartPageView startPage, int kind) {
        this.startPage = startPage;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && startPage.urlEdit.hasFocus()) {
            startPage.urlEdit.clearFocus();
            KeyboardUtils.hideKeyboard(startPage.urlEdit);
        }
        return false;
    }
}
