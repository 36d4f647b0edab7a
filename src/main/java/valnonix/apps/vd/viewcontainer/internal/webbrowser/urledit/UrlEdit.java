package valnonix.apps.vd.viewcontainer.internal.webbrowser.urledit;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.ArrayList;

import callbacks.UrlCallback;

/**
 * URL field of the browser. Pressing Go or Enter hands the text to every handler in handlerList;
 * the silent setters change the text without telling the text watchers.
 */
public class UrlEdit extends EditText {
    public final HandlerList handlerList = new HandlerList();
    private final ArrayList<TextWatcher> watchers = new ArrayList<>();

    public UrlEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId != EditorInfo.IME_ACTION_GO && !enter) {
                return false;
            }
            String url = getText().toString().trim();
            for (Object handler : new ArrayList<>(handlerList.handlers)) {
                ((UrlCallback) handler).onUrlEntered(url);
            }
            return true;
        });
    }

    /** The handlers told of each entered URL. */
    public static final class HandlerList {
        public final ArrayList handlers = new ArrayList();
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // The superclass constructor may add watchers before this list exists.
        if (watchers != null) {
            watchers.add(watcher);
        }
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (watchers != null) {
            watchers.remove(watcher);
        }
        super.removeTextChangedListener(watcher);
    }

    /** Sets the text with the watchers detached, so no suggestion or search runs. */
    public void setTextSilent(String text) {
        ArrayList<TextWatcher> attached = new ArrayList<>(watchers);
        for (TextWatcher watcher : attached) {
            super.removeTextChangedListener(watcher);
        }
        setText(text);
        for (TextWatcher watcher : attached) {
            super.addTextChangedListener(watcher);
        }
    }

    /** Shows url without telling the watchers, with the cursor at its start. */
    public void setUrlSilent(String url) {
        setTextSilent(url);
        setSelection(0);
    }
}
