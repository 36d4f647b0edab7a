// Stand-in for Glide's GlideContext: the application context plus experiment flags.
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import config.Experiments;

public class GlideContext extends ContextWrapper {
    public final Experiments experiments = new Experiments();

    public GlideContext(Context base) {
        super(base);
    }
}
