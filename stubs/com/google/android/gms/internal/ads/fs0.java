// Stand-in for an ads attribution response.
package com.google.android.gms.internal.ads;

public class fs0 {
}
