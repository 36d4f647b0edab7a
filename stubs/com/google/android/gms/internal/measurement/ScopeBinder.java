// Stand-in for Play measurement script scope callback
package com.google.android.gms.internal.measurement;

public interface ScopeBinder {
    state.TabState bind(ScriptValue value);
}
