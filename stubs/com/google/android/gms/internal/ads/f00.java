// Stand-in for Google Mobile Ads internals (result list)
package com.google.android.gms.internal.ads;

import java.util.List;

public class f00 {
    public List a;
}
