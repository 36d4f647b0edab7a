// Stand-in for a Firebase Component.Builder: type b, factory f and dependencies.
package com.google.android.gms.internal.ads;

import components.ComponentSpec;

import java.util.Collections;
import java.util.HashSet;

import app.main.Requirement;

public class ie0 {
    final Class provided;
    final HashSet<Requirement> dependencies = new HashSet<>();
    public int b;
    public Object f;

    public ie0(Class provided) {
        this.provided = provided;
    }

    public void a(Requirement requirement) {
        dependencies.add(requirement);
    }

    public ComponentSpec b() {
        return new ComponentSpec(null, Collections.singleton(provided), dependencies, 0, b, f, Collections.emptySet());
    }
}
