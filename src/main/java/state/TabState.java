package state;

import com.google.android.gms.internal.measurement.ScriptValue;

import java.util.HashMap;

/**
 * One class, several roles chosen by kind: a scope of named script values (copy, define, put),
 * and the download notifier's bag of parts (session, notificationFactory, proxyHolder,
 * repository).
 */
public class TabState {
    public final int kind;
    public Object session;
    public Object notificationFactory;
    public Object proxyHolder;
    public Object repository;
    public HashMap<String, ScriptValue> values = new HashMap<>();
    public Object declared = new HashMap<String, Boolean>();

    public TabState(int kind, boolean unused) {
        this.kind = kind;
    }

    /** A scope holding the same values, whose changes stay its own. */
    public TabState copy() {
        TabState scope = new TabState(kind, false);
        scope.values = new HashMap<>(values);
        scope.declared = new HashMap<>((HashMap) declared);
        return scope;
    }

    /** Declares a name in this scope with its first value. */
    public void define(String name, ScriptValue value) {
        values.put(name, value);
    }

    /** Sets a name's value. */
    public void put(String name, ScriptValue value) {
        values.put(name, value);
    }
}
