// Stand-in for ExoPlayer Extractor (ads copy)
package com.google.android.gms.internal.ads;

public class Extractor {
}
