// Stand-in for Google Mobile Ads internals (JS event sink)
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface pl {
    void dispatchEvent(String event, JSONObject payload);
}
