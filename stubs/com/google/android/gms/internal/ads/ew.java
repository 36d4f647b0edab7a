// Stand-in for Google Mobile Ads native ad view listener
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import org.json.JSONObject;

public interface ew {
    JSONObject a_5();

    JSONObject h_4();

    void f();

    void y(MotionEvent event);
}
