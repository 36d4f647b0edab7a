// Stand-in for Google Mobile Ads service
package com.google.android.gms.internal.ads;

public class yk_2 {
}
