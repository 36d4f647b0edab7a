// Stand-in for a Mobile Ads class holding a JSON object.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class jn0 {
    public JSONObject d;
}
