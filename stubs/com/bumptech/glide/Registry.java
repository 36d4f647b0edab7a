// Stand-in for Glide's Registry: records nothing, image loading is not done through it here.
package com.bumptech.glide;

import java.util.ArrayList;

import registry.ParserList;

public class Registry {
    public final ParserList g = new ParserList();

    public void l(Object headerParser) {
    }

    /** The registered image header parsers. */
    public ArrayList f() {
        return (ArrayList) g.items;
    }

    public void d(String bucket, Class dataClass, Class resourceClass, Object decoder) {
    }

    public void b(Class dataClass, Object encoder) {
    }

    public void a(Class modelClass, Class dataClass, Object factory) {
    }

    public void c(Class resourceClass, Object encoder) {
    }

    public void j(Object rewinderFactory) {
    }

    public void k(Class resourceClass, Class transcodeClass, Object transcoder) {
    }
}
