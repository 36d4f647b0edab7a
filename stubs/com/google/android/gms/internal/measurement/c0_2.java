// Stand-in for Play measurement script scope callback
package com.google.android.gms.internal.measurement;

public interface c0_2 {
    state.TabState t(ScriptValue value);
}
