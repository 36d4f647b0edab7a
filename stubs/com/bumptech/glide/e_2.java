// Stand-in for Glide's GlideContext: the application context plus experiment flags.
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import config.Experiments;

public class e_2 extends ContextWrapper {
    public final Experiments h = new Experiments();

    public e_2(Context base) {
        super(base);
    }
}
