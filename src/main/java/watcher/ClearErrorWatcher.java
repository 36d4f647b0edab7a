package watcher;

import com.google.android.material.textfield.TextInputLayout;

/** Clears the error of its input layout once the text changes. */
public final class ClearErrorWatcher extends ga.InputErrorWatcher {
    public ClearErrorWatcher(TextInputLayout layout, int kind) {
        super(layout, kind);
    }
}
