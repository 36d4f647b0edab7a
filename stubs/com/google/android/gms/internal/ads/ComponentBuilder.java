// Stand-in for a Firebase Component.Builder: type, factory and dependencies.
package com.google.android.gms.internal.ads;

import components.ComponentSpec;

import java.util.Collections;
import java.util.HashSet;

import app.main.Requirement;

public class ComponentBuilder {
    final Class provided;
    final HashSet<Requirement> dependencies = new HashSet<>();
    public int type;
    public Object factory;

    public ComponentBuilder(Class provided) {
        this.provided = provided;
    }

    public void add(Requirement requirement) {
        dependencies.add(requirement);
    }

    /**
     * Unlike Firebase, build() here accepts a null factory without throwing.
     */
    public ComponentSpec build() {
        return new ComponentSpec(null, Collections.singleton(provided), dependencies, 0, type, factory, Collections.emptySet());
    }
}
