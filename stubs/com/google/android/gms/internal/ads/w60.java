// Stand-in for Google Mobile Ads native ad view delegate
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import android.view.View;
import java.util.Map;
import org.json.JSONObject;

public class w60 {
    public Map p() {
        return null;
    }

    public JSONObject q() {
        return new JSONObject();
    }

    public JSONObject o() {
        return new JSONObject();
    }

    public void onClick(View view) {
    }

    public void onTouch(View view, MotionEvent event) {
    }
}
